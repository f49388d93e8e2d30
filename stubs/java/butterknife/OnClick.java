// Stand-in for butterknife.OnClick: marks a method that the generated binder sets as click handler of the given views.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    /** View ids the method handles clicks for. */
    int[] value();
}
