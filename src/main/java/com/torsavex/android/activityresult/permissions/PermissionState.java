package com.torsavex.android.activityresult.permissions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A data class that stores the current state of a permission request.
 */
public final class PermissionState {
   public final boolean permissionGranted;
   public final boolean shouldShowRationale;

   /**
    * Both flags are fixed at construction, so equals and hashCode stay consistent for the object's
    * lifetime.
    */
   public PermissionState(boolean permissionGranted, boolean shouldShowRationale) {
      this.permissionGranted = permissionGranted;
      this.shouldShowRationale = shouldShowRationale;
   }

   public final boolean getPermissionGranted() {
      return this.permissionGranted;
   }

   public final boolean getShouldShowRationale() {
      return this.shouldShowRationale;
   }

   /**
    * Two states are equal only when both flags match.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof PermissionState)) return false;

      PermissionState that = (PermissionState) other;
      if (this.permissionGranted != that.permissionGranted) return false;
      if (this.shouldShowRationale != that.shouldShowRationale) return false;

      return true;
   }

   public int hashCode() {
      int result = Boolean.hashCode(this.permissionGranted);
      // Example: granted true, rationale false gives 31 * 1231 + 1237 = 39398.
      result = 31 * result + Boolean.hashCode(this.shouldShowRationale);
      return result;
   }

   @NotNull
   public String toString() {
      return "PermissionState(permissionGranted=" + this.permissionGranted +
              ", shouldShowRationale=" + this.shouldShowRationale + ")";
   }
}
