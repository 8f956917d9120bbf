package com.norsazo.databinding;

import android.widget.ImageView;
import com.norsazo.framework.base.SimpleTextView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norsazo.ie.duluxtrade.R;

/** Views of layout layout_nav_drawer_bottom. */
public class LayoutNavDrawerBottomBinding extends ViewDataBinding {
  public final SimpleTextView navigationItemConnect;
  /**
   * The social and mail entries are ImageViews, while the rows from navigationItemSitelink on are
   * SimpleTextViews. Changing a view's type in the layout requires changing its field type to
   * match, or the lookup throws ClassCastException.
   */
  public final ImageView navFacebook;
  public final ImageView navInstagram;
  public final ImageView navTwitter;
  public final ImageView navYoutube;
  public final ImageView navPinterest;
  public final ImageView navLine;
  public final ImageView navWechat;
  public final ImageView navWeibo;
  public final ImageView navMail;
  public final SimpleTextView navigationItemSitelink;
  public final SimpleTextView navigationItemBuyNow;
  public final SimpleTextView navigationItemFindPainter;
  public final SimpleTextView navigationItemContactnumber;
  public final SimpleTextView joinOurNewsLetter;
  public final SimpleTextView tvSurvey;
  public final SimpleTextView navigationItemPolicy;
  public final SimpleTextView navigationCookieSetting;
  public final SimpleTextView preferenceCenterManage;
  public final SimpleTextView navigationItemAccuracy;
  public final SimpleTextView tvAbout;
  public final SimpleTextView navigationItemCopyright;
  public final SimpleTextView navigationItemRight;
  public final SimpleTextView tvAppversion;

  /**
   * Fields are camel case, but the ids use underscores. Each lookup must name the id exactly as
   * the layout declares it. An id missing from the layout leaves its field null rather than
   * failing here.
   */
  public LayoutNavDrawerBottomBinding(View root, DataBindingComponent component) {
    super(root);
    navigationItemConnect = root.findViewById(R.id.navigation_item_connect);
    navFacebook = root.findViewById(R.id.nav_facebook);
    navInstagram = root.findViewById(R.id.nav_instagram);
    navTwitter = root.findViewById(R.id.nav_twitter);
    navYoutube = root.findViewById(R.id.nav_youtube);
    navPinterest = root.findViewById(R.id.nav_pinterest);
    navLine = root.findViewById(R.id.nav_line);
    navWechat = root.findViewById(R.id.nav_wechat);
    navWeibo = root.findViewById(R.id.nav_weibo);
    navMail = root.findViewById(R.id.nav_mail);
    navigationItemSitelink = root.findViewById(R.id.navigation_item_sitelink);
    navigationItemBuyNow = root.findViewById(R.id.navigation_item_buy_now);
    navigationItemFindPainter = root.findViewById(R.id.navigation_item_find_painter);
    navigationItemContactnumber = root.findViewById(R.id.navigation_item_contactnumber);
    // This id mixes underscores with an upper-case L, so it must be written exactly as
    // join_our_newsLetter.
    joinOurNewsLetter = root.findViewById(R.id.join_our_newsLetter);
    tvSurvey = root.findViewById(R.id.tv_survey);
    navigationItemPolicy = root.findViewById(R.id.navigation_item_policy);
    navigationCookieSetting = root.findViewById(R.id.navigation_cookie_setting);
    preferenceCenterManage = root.findViewById(R.id.preference_center_manage);
    navigationItemAccuracy = root.findViewById(R.id.navigation_item_accuracy);
    tvAbout = root.findViewById(R.id.tv_about);
    navigationItemCopyright = root.findViewById(R.id.navigation_item_copyright);
    navigationItemRight = root.findViewById(R.id.navigation_item_right);
    tvAppversion = root.findViewById(R.id.tv_appversion);
  }
}
