/*
 * Updates the navigation drawer header's account entries each time the drawer finishes opening,
 * using the login state and user name that AccountHelper reports at that moment.
 */
package com.norsazo.views

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.norsazo.utils.AccountHelper

/**
 * Fills the drawer header's account entries. Only onDrawerOpened reacts; the other callbacks
 * are empty.
 */
public class AccountDrawerListener : DrawerLayout.DrawerListener {
   /**
    * Menu whose accountTitleView and myAccountView are written, and whose activity supplies the
    * text, on each open.
    */
   @JvmField val header: NavigationDrawerMenu

   public constructor(header: NavigationDrawerMenu) {
      this.header = header
   }

   public override fun onDrawerClosed(drawerView: View) {
   }

   public override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
   }

   public override fun onDrawerOpened(drawerView: View) {
      // When logged out, nothing is touched, so both views keep whatever visibility and text they
      // already had.
      if (AccountHelper.getInstance(drawerView.getContext()).isLoggedIn()) {
         this.header.accountTitleView.setVisibility(View.VISIBLE)
         this.header.myAccountView.setVisibility(View.VISIBLE)
         this.header.accountTitleView.setText(kotlin.jvm.internal.TextLookup.text(this.header.activity, "mainmenu_accounttitle"))
         // A non-null user name, even an empty one, gives the my-account text; only null gives the
         // sign-in text.
         if (AccountHelper.getInstance(drawerView.getContext()).getUserName() != null) {
            this.header.myAccountView.setText(kotlin.jvm.internal.TextLookup.text(this.header.activity, "login_my_account_text"))
         } else {
            this.header.myAccountView.setText(kotlin.jvm.internal.TextLookup.text(this.header.activity, "account_signinbutton"))
         }
      }

   }

   public override fun onDrawerStateChanged(newState: Int) {
   }
}
