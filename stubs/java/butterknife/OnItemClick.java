// Stand-in for butterknife.OnItemClick: marks a method that the generated binder sets as item-click handler of the given AdapterViews.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnItemClick {
    /** AdapterView ids the method handles item clicks for. */
    int[] value();
}
