/*
 * Immutable value holding a permission name, whether it was granted, and whether a rationale
 * should be shown. Equality and hashing use all three fields, so instances work as map keys or set
 * members.
 */
package com.galvivia.common.permission;

public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRequestPermissionRationale;


    /**
     * Two-argument form defaults shouldShowRequestPermissionRationale to false.
     */
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        // Name is compared last and must be non-null, or this throws NullPointerException.
        return name.equals(that.name);
    }

    /**
     * Example: name hash h, granted true, rationale false gives (31*h + 1)*31 + 0 = 961*h + 31.
     */
    @Override public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" +
                shouldShowRequestPermissionRationale +
                '}';
    }
}
