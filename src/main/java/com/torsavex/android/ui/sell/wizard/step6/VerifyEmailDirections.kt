/*
 * Describes the navigation actions leaving the verify-email step. The private constructor leaves
 * the class as a namespace for its companion factories. Two factories return argument-free
 * actions. actionVerifyEmail wraps an email and a flag in ActionVerifyEmail, which writes them
 * into a Bundle under the keys that VerifyEmailFragmentArgs.fromBundle requires.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.R

abstract class VerifyEmailDirections private constructor() {
  class ActionVerifyEmail(
    public val email: String,
    public val isCarListClicked: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_verify_email

    /**
     * A fresh Bundle is built on every read, and its keys must stay identical to those read by
     * VerifyEmailFragmentArgs.fromBundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("isCarListClicked", this.isCarListClicked)
        return result
      }

    /**
     * Equality compares only the two arguments, because actionId is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVerifyEmail) return false
      if (email != other.email) return false
      if (isCarListClicked != other.isCarListClicked) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines the fields in the same way as equals, so equal directions always produce equal
      // hashes.
      var result = email.hashCode()
      result = 31 * result + isCarListClicked.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionVerifyEmail(email=$email, isCarListClicked=$isCarListClicked)"
    }
  }

  companion object {
    public fun actionBackToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_home)

    public fun actionToVerifyEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toVerifyEmail)

    public fun actionVerifyEmail(email: String, isCarListClicked: Boolean): NavDirections =
        ActionVerifyEmail(email, isCarListClicked)
  }
}
