// Stand-in for butterknife.Bind (ButterKnife 7): marks a field bound to the view with this id by the generated $$ViewBinder.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    /** View ids to bind. */
    int[] value();
}
