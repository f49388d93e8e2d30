/*
 * Empty subclass of the AndroidX FileProvider, inheriting all of its behavior.
 */
package predictor.calendar.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
