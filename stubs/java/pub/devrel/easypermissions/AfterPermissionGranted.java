// Stand-in for EasyPermissions' annotation (the served 3.x needs AndroidX): a marker naming the
// request code a method asks permissions for; the stand-in reports results only through
// EasyPermissions.PermissionCallbacks.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
