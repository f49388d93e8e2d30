/*
 * Declares six static native methods, each taking a Class object, with the bodies supplied by
 * native code rather than Java. Both annotations are the JVM's internal markers that keep these
 * frames out of stack traces.
 */
package brirevex.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_0_00(Class<?> f);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_1_00(Class<?> f);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_2_70(Class<?> f);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_3_00(Class<?> f);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_4_00(Class<?> f);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_5_60(Class<?> f);
}
