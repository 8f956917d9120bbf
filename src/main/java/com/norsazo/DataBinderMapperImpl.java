/*
 * Turns a layout resource id plus the tag on an inflated root view into a binding object, and
 * turns a tag back into a layout resource id. getDataBinder first maps the resource id to a dense
 * local number from 1 to 189 through INTERNAL_LAYOUT_ID_LOOKUP. It then splits that number into
 * blocks of fifty: blocks 0 and 1 are handled inline, and blocks 2 and 3 are handed to
 * createItemBinding and createLayoutBinding. Inside each case the exact tag string picks the
 * binding class, so a layout with a sw600dp variant can yield one of two classes. getLayoutId
 * reads a separate table of 196 tags in InnerLayoutIdLookup, and collectDependencies returns one
 * further mapper.
 */
package com.norsazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.databinding.ActivityMainBinding;
import com.norsazo.databinding.AdapterAllColorsFragmentPalleteBinding;
import com.norsazo.databinding.AdapterColorPalleteForInspirationBinding;
import com.norsazo.databinding.AdapterColorPalleteTextviewBinding;
import com.norsazo.databinding.AdapterColourHueBarForProductToColorBinding;
import com.norsazo.databinding.AdapterColourHueBarForProductToColorFullpageBinding;
import com.norsazo.databinding.AdapterDeliveryOptionsBinding;
import com.norsazo.databinding.AdapterProductsToColorVisualizerBinding;
import com.norsazo.databinding.AdapterShoppingCartBinding;
import com.norsazo.databinding.BottomSheetLayoutNewBinding;
import com.norsazo.databinding.ChangePasswordLayoutBinding;
import com.norsazo.databinding.CustomListDialogLayoutBinding;
import com.norsazo.databinding.DrawerMainBinding;
import com.norsazo.databinding.DrawerMainNewBinding;
import com.norsazo.databinding.ExpertBrandItemBinding;
import com.norsazo.databinding.ExpertCompanyInfoCardBinding;
import com.norsazo.databinding.ExpertPersonalDetailsCardBinding;
import com.norsazo.databinding.ExpertUserBrandsBinding;
import com.norsazo.databinding.FragmentAccountDeleteMessageBinding;
import com.norsazo.databinding.FragmentAddedColoursBinding;
import com.norsazo.databinding.FragmentAddressBinding;
import com.norsazo.databinding.FragmentAllColorForProductsBinding;
import com.norsazo.databinding.FragmentAllColorsBinding;
import com.norsazo.databinding.FragmentAllColoursBinding;
import com.norsazo.databinding.FragmentArticleDetailsBindingImpl;
import com.norsazo.databinding.FragmentArticlesListBindingImpl;
import com.norsazo.databinding.FragmentColorDetailPageBindingImpl;
import com.norsazo.databinding.FragmentColorDetailPageCombinationTabBinding;
import com.norsazo.databinding.FragmentColorDetailPageProductTabBindingImpl;
import com.norsazo.databinding.FragmentColorPickerTabBindingImpl;
import com.norsazo.databinding.FragmentColorPillarBinding;
import com.norsazo.databinding.FragmentColorScannerTabBinding;
import com.norsazo.databinding.FragmentColourAccuracyBinding;
import com.norsazo.databinding.FragmentColourScannerBrowseAndUploadImageBinding;
import com.norsazo.databinding.FragmentColourScannerChooseImageBinding;
import com.norsazo.databinding.FragmentColourScannerChooseImageRedesignBinding;
import com.norsazo.databinding.FragmentColourSelectionBinding;
import com.norsazo.databinding.FragmentDeleteAccountWarningBinding;
import com.norsazo.databinding.FragmentDeliveryOptionsBinding;
import com.norsazo.databinding.FragmentDisplaySearchResultBinding;
import com.norsazo.databinding.FragmentEmptySearchResultBinding;
import com.norsazo.databinding.FragmentForgotPasswordBinding;
import com.norsazo.databinding.FragmentGoldenQuestionsBinding;
import com.norsazo.databinding.FragmentHomeBinding;
import com.norsazo.databinding.FragmentIdeaDetailsBindingImpl;
import com.norsazo.databinding.FragmentIdeasMyphotosListBinding;
import com.norsazo.databinding.FragmentInspirationBinding;
import com.norsazo.databinding.FragmentInspirationDetailsBinding;
import com.norsazo.databinding.FragmentLandingHomeBinding;
import com.norsazo.databinding.FragmentLoginBinding;
import com.norsazo.databinding.FragmentLoginSuccessfulBinding;
import com.norsazo.databinding.FragmentMultiCollectionsCommonBinding;
import com.norsazo.databinding.FragmentMyIdeasBinding;
import com.norsazo.databinding.FragmentMyOrdersBinding;
import com.norsazo.databinding.FragmentMyProductBinding;
import com.norsazo.databinding.FragmentMyProjectsBinding;
import com.norsazo.databinding.FragmentNewIdeaBinding;
import com.norsazo.databinding.FragmentNewProjectBinding;
import com.norsazo.databinding.FragmentNewsLetterBottomSheetBinding;
import com.norsazo.databinding.FragmentNixColorScanResultBinding;
import com.norsazo.databinding.FragmentNixDevicesListFragmentBinding;
import com.norsazo.databinding.FragmentOpeningAnimationBinding;
import com.norsazo.databinding.FragmentOrderDetailsBinding;
import com.norsazo.databinding.FragmentOrderSummaryBinding;
import com.norsazo.databinding.FragmentPaintCalculatorBindingImpl;
import com.norsazo.databinding.FragmentPaintEstimateBindingImpl;
import com.norsazo.databinding.FragmentParentBinding;
import com.norsazo.databinding.FragmentPasswordResetBinding;
import com.norsazo.databinding.FragmentPaymentBinding;
import com.norsazo.databinding.FragmentPaymentConfirmationBinding;
import com.norsazo.databinding.FragmentProductCompareBinding;
import com.norsazo.databinding.FragmentProductDetailsPageBinding;
import com.norsazo.databinding.FragmentProductFilterBindingImpl;
import com.norsazo.databinding.FragmentProductListBinding;
import com.norsazo.databinding.FragmentProductQuantityPaintcalcSectionBinding;
import com.norsazo.databinding.FragmentProductStorePaintcalcSectionBinding;
import com.norsazo.databinding.FragmentProductsMainBinding;
import com.norsazo.databinding.FragmentRecentColoursBottomSheetBinding;
import com.norsazo.databinding.FragmentSearchPageBinding;
import com.norsazo.databinding.FragmentSearchStoreBinding;
import com.norsazo.databinding.FragmentShoppingCartBinding;
import com.norsazo.databinding.FragmentSignUpBinding;
import com.norsazo.databinding.FragmentSignUpTermsConsentBinding;
import com.norsazo.databinding.FragmentSimpleBottomSheetBinding;
import com.norsazo.databinding.FragmentSplashScreenBinding;
import com.norsazo.databinding.FragmentStartNixColorScanBinding;
import com.norsazo.databinding.FragmentStoreFilterBinding;
import com.norsazo.databinding.FragmentStoreFinderBinding;
import com.norsazo.databinding.FragmentThirdPartyDetailBinding;
import com.norsazo.databinding.FragmentThirdPartyListBinding;
import com.norsazo.databinding.FragmentTooltipBinding;
import com.norsazo.databinding.FragmentTrendsColorOfTheYearBinding;
import com.norsazo.databinding.FragmentUserProfileBinding;
import com.norsazo.databinding.FragmentVideoGuideBinding;
import com.norsazo.databinding.FragmentVideoListBinding;
import com.norsazo.databinding.FragmentViewAllProjectProductsBinding;
import com.norsazo.databinding.FragmentViewColorAnimateBinding;
import com.norsazo.databinding.FragmentViewImageBinding;
import com.norsazo.databinding.FragmentViewImagesBinding;
import com.norsazo.databinding.FullScreenProgressBarBinding;
import com.norsazo.databinding.ItemBottomSheetBinding;
import com.norsazo.databinding.ItemColorPillarBinding;
import com.norsazo.databinding.ItemColourHolderColorsBinding;
import com.norsazo.databinding.ItemInnerChildColorPillarBinding;
import com.norsazo.databinding.ItemInnerChildColorWallBinding;
import com.norsazo.databinding.ItemMultiColorCommonBinding;
import com.norsazo.databinding.ItemMultiColorGridViewCommonBinding;
import com.norsazo.databinding.ItemOrderSummaryBinding;
import com.norsazo.databinding.ItemOrderSummarySubtotalBinding;
import com.norsazo.databinding.ItemProductFilterRowItemBinding;
import com.norsazo.databinding.ItemProductListBinding;
import com.norsazo.databinding.ItemShoppingCartDiscountCodeBinding;
import com.norsazo.databinding.ItemVideoBinding;
import com.norsazo.databinding.ItemVideoGuideBinding;
import com.norsazo.databinding.ItemViewImageBinding;
import com.norsazo.databinding.LayoutActionConfirmationBottomsheetBinding;
import com.norsazo.databinding.LayoutAddIdeaItemBinding;
import com.norsazo.databinding.LayoutAddNotesBottomSheetBinding;
import com.norsazo.databinding.LayoutAddProjectItemBinding;
import com.norsazo.databinding.LayoutAddToCartRadioBtnsBinding;
import com.norsazo.databinding.LayoutAlertAddToCartBinding;
import com.norsazo.databinding.LayoutAlertAddToCartSw600dpBinding;
import com.norsazo.databinding.LayoutAlertDialogDeleteIdeasBinding;
import com.norsazo.databinding.LayoutAlertDialogDeleteIdeasSw600dpBinding;
import com.norsazo.databinding.LayoutAllColorsBinding;
import com.norsazo.databinding.LayoutBottomSheetBinding;
import com.norsazo.databinding.LayoutBottomSheetColourcollectionBinding;
import com.norsazo.databinding.LayoutBottomSheetNewBinding;
import com.norsazo.databinding.LayoutCheckoutContentAddToCartBinding;
import com.norsazo.databinding.LayoutColorHomeBinding;
import com.norsazo.databinding.LayoutColourHolderComponentBinding;
import com.norsazo.databinding.LayoutColourSelectionItemBinding;
import com.norsazo.databinding.LayoutDisclaimerBottomsheetBinding;
import com.norsazo.databinding.LayoutEmptyOrdersBinding;
import com.norsazo.databinding.LayoutEmptyResultNixBinding;
import com.norsazo.databinding.LayoutEnterIdeaBinding;
import com.norsazo.databinding.LayoutHeightWidthBinding;
import com.norsazo.databinding.LayoutIdeaItemBinding;
import com.norsazo.databinding.LayoutIdeasMyPhotosActionBottomsheetBinding;
import com.norsazo.databinding.LayoutItemBottomSheetBinding;
import com.norsazo.databinding.LayoutItemBottomSheetNewBinding;
import com.norsazo.databinding.LayoutItemColorGridViewBinding;
import com.norsazo.databinding.LayoutItemNoteViewBinding;
import com.norsazo.databinding.LayoutItemProjectProductViewBinding;
import com.norsazo.databinding.LayoutItemProjectProductViewSw600dpBinding;
import com.norsazo.databinding.LayoutMakeANoteBinding;
import com.norsazo.databinding.LayoutMakeANoteSw600dpBinding;
import com.norsazo.databinding.LayoutMoreOptionsBottomSheetBinding;
import com.norsazo.databinding.LayoutMyColorsBinding;
import com.norsazo.databinding.LayoutNavDrawerBottomBinding;
import com.norsazo.databinding.LayoutNavDrawerVideoGuideBinding;
import com.norsazo.databinding.LayoutNewProjectBottomSheetBinding;
import com.norsazo.databinding.LayoutOrderSummaryBottomSheetBinding;
import com.norsazo.databinding.LayoutPackSizeBinding;
import com.norsazo.databinding.LayoutPageUnderDevelopmentBinding;
import com.norsazo.databinding.LayoutPageVisualizerBinding;
import com.norsazo.databinding.LayoutPaintEstimateInfoBinding;
import com.norsazo.databinding.LayoutProjectItemBinding;
import com.norsazo.databinding.LayoutRadiobuttonOptionsBinding;
import com.norsazo.databinding.LayoutRecentlyViewedItemIndividualTempBinding;
import com.norsazo.databinding.LayoutRecentlyViewedMutlipleElementItemBinding;
import com.norsazo.databinding.LayoutStoreFilterBottomSheetBinding;
import com.norsazo.databinding.LayoutTotalAreaBinding;
import com.norsazo.databinding.LayoutViewMoreItemBottomSheetBinding;
import com.norsazo.databinding.LayoutVisualizerInfoBottomSheetBinding;
import com.norsazo.databinding.NewsLetterLayoutBinding;
import com.norsazo.databinding.OpeningAnimationPagerItemLayoutBinding;
import com.norsazo.databinding.OrderGroupLayoutBinding;
import com.norsazo.databinding.PersonalDetailsCardBinding;
import com.norsazo.databinding.ProductColorSectionProductDetailPageBinding;
import com.norsazo.databinding.ProductCompareCardBinding;
import com.norsazo.databinding.ProductDescriptonProductDetailsPageSectionBinding;
import com.norsazo.databinding.ProductDetailPageIdeasShareSectionBinding;
import com.norsazo.databinding.ProductDetailsPageHazardDetailsBinding;
import com.norsazo.databinding.ProductDetailsPageMarketSectionLayoutBinding;
import com.norsazo.databinding.ProductDetailsPageOtherDescBinding;
import com.norsazo.databinding.ProductDetailsPageOtherDescriptionSectionBinding;
import com.norsazo.databinding.ProductDetailsPagePriceLayoutBinding;
import com.norsazo.databinding.ProductDetailsPageProductInfoSectionBinding;
import com.norsazo.databinding.ProductDetailsPageSizeSectionLayoutBinding;
import com.norsazo.databinding.ProductDetailsPageSpecialSectionParentBinding;
import com.norsazo.databinding.ProductHazardDetailsProductDetailsPageSectionBinding;
import com.norsazo.databinding.ProductImageNameLayoutBinding;
import com.norsazo.databinding.ProductTypeHeaderBinding;
import com.norsazo.databinding.ProfileCompletedPercentBinding;
import com.norsazo.databinding.SignupPasswordHintBinding;
import com.norsazo.databinding.SimpleErrorDialogBindingImpl;
import com.norsazo.databinding.SpecialSectionRowLayoutBinding;
import com.norsazo.databinding.SuggestionBottomsheetDialogBinding;
import com.norsazo.databinding.TitleDescBottomsheetBinding;
import com.norsazo.databinding.ToolbarWithBackButtonBinding;
import com.norsazo.databinding.ToolbarWithClearTextBinding;
import com.norsazo.databinding.ViewAllLayoutItemColorGridViewBinding;
import com.norsazo.databinding.ItemColorPillarSw600dpBinding;
import com.norsazo.databinding.ItemProductListSw600dpBinding;
import com.norsazo.databinding.FragmentTooltipSw600dpBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves the same and all state lives in
 * static tables. Those tables are filled once, when a class is initialised. Three pieces must
 * agree for each layout: a local constant, an R.layout entry in INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the switch that the constant's block reaches, and a tag entry in InnerLayoutIdLookup. If the
 * case is left out, getDataBinder returns null for that layout. If the tag entry is left out,
 * getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats a result of 0 as an unknown layout. The values run without gaps
   * from 1 to 189 in declaration order. The value alone decides which block, and therefore which
   * switch, must hold the layout's case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE = 2;

  private static final int LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION = 3;

  private static final int LAYOUT_ADAPTERCOLORPALLETETEXTVIEW = 4;

  private static final int LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR = 5;

  private static final int LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLORFULLPAGE = 6;

  private static final int LAYOUT_ADAPTERDELIVERYOPTIONS = 7;

  private static final int LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER = 8;

  private static final int LAYOUT_ADAPTERSHOPPINGCART = 9;

  private static final int LAYOUT_BOTTOMSHEETLAYOUTNEW = 10;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 11;

  private static final int LAYOUT_CUSTOMLISTDIALOGLAYOUT = 12;

  private static final int LAYOUT_DRAWERMAIN = 13;

  private static final int LAYOUT_DRAWERMAINNEW = 14;

  private static final int LAYOUT_EXPERTBRANDITEM = 15;

  private static final int LAYOUT_EXPERTCOMPANYINFOCARD = 16;

  private static final int LAYOUT_EXPERTPERSONALDETAILSCARD = 17;

  private static final int LAYOUT_EXPERTUSERBRANDS = 18;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE = 19;

  private static final int LAYOUT_FRAGMENTADDEDCOLOURS = 20;

  private static final int LAYOUT_FRAGMENTADDRESS = 21;

  private static final int LAYOUT_FRAGMENTALLCOLORFORPRODUCTS = 22;

  private static final int LAYOUT_FRAGMENTALLCOLORS = 23;

  private static final int LAYOUT_FRAGMENTALLCOLOURS = 24;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 25;

  private static final int LAYOUT_FRAGMENTARTICLESLIST = 26;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGE = 27;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB = 28;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB = 29;

  private static final int LAYOUT_FRAGMENTCOLORPICKERTAB = 30;

  private static final int LAYOUT_FRAGMENTCOLORPILLAR = 31;

  private static final int LAYOUT_FRAGMENTCOLORSCANNERTAB = 32;

  private static final int LAYOUT_FRAGMENTCOLOURACCURACY = 33;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERBROWSEANDUPLOADIMAGE = 34;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE = 35;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGEREDESIGN = 36;

  private static final int LAYOUT_FRAGMENTCOLOURSELECTION = 37;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTWARNING = 38;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 39;

  private static final int LAYOUT_FRAGMENTDISPLAYSEARCHRESULT = 40;

  private static final int LAYOUT_FRAGMENTEMPTYSEARCHRESULT = 41;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 42;

  private static final int LAYOUT_FRAGMENTGOLDENQUESTIONS = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTIDEADETAILS = 45;

  private static final int LAYOUT_FRAGMENTIDEASMYPHOTOSLIST = 46;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 47;

  private static final int LAYOUT_FRAGMENTINSPIRATIONDETAILS = 48;

  private static final int LAYOUT_FRAGMENTLANDINGHOME = 49;

  /**
   * 50 is the last value of block 0, since (50 - 1) / 50 = 0, so fragment_login is still handled
   * by the first inline switch. If constants were renumbered so that this one became 51 or more,
   * its case would have to move to the second switch. Otherwise the layout would reach a switch
   * with no matching case and resolve to null.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 50;

  /**
   * 51 opens block 1, because (51 - 1) / 50 = 1. The second inline switch in getDataBinder
   * therefore starts with this case, even though fragment_login, at 50, is its neighbour by name.
   */
  private static final int LAYOUT_FRAGMENTLOGINSUCCESSFUL = 51;

  private static final int LAYOUT_FRAGMENTMULTICOLLECTIONSCOMMON = 52;

  private static final int LAYOUT_FRAGMENTMYIDEAS = 53;

  private static final int LAYOUT_FRAGMENTMYORDERS = 54;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 55;

  private static final int LAYOUT_FRAGMENTMYPROJECTS = 56;

  private static final int LAYOUT_FRAGMENTNEWIDEA = 57;

  private static final int LAYOUT_FRAGMENTNEWPROJECT = 58;

  private static final int LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET = 59;

  private static final int LAYOUT_FRAGMENTNIXCOLORSCANRESULT = 60;

  private static final int LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT = 61;

  private static final int LAYOUT_FRAGMENTOPENINGANIMATION = 62;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 63;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 64;

  private static final int LAYOUT_FRAGMENTPAINTCALCULATOR = 65;

  private static final int LAYOUT_FRAGMENTPAINTESTIMATE = 66;

  private static final int LAYOUT_FRAGMENTPARENT = 67;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 68;

  private static final int LAYOUT_FRAGMENTPAYMENT = 69;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 70;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMPARE = 71;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPAGE = 72;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 74;

  private static final int LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTSTOREPAINTCALCSECTION = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTSMAIN = 77;

  private static final int LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET = 78;

  private static final int LAYOUT_FRAGMENTSEARCHPAGE = 79;

  private static final int LAYOUT_FRAGMENTSEARCHSTORE = 80;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 81;

  private static final int LAYOUT_FRAGMENTSIGNUP = 82;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMSCONSENT = 83;

  private static final int LAYOUT_FRAGMENTSIMPLEBOTTOMSHEET = 84;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 85;

  private static final int LAYOUT_FRAGMENTSTARTNIXCOLORSCAN = 86;

  private static final int LAYOUT_FRAGMENTSTOREFILTER = 87;

  private static final int LAYOUT_FRAGMENTSTOREFINDER = 88;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYDETAIL = 89;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYLIST = 90;

  private static final int LAYOUT_FRAGMENTTOOLTIP = 91;

  private static final int LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR = 92;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 93;

  private static final int LAYOUT_FRAGMENTVIDEOGUIDE = 94;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 95;

  private static final int LAYOUT_FRAGMENTVIEWALLPROJECTPRODUCTS = 96;

  private static final int LAYOUT_FRAGMENTVIEWCOLORANIMATE = 97;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 98;

  private static final int LAYOUT_FRAGMENTVIEWIMAGES = 99;

  /**
   * 100 closes block 1: (100 - 1) / 50 = 1 under integer division. full_screen_progress_bar is
   * therefore the last case of the second inline switch, not the first case of createItemBinding.
   */
  private static final int LAYOUT_FULLSCREENPROGRESSBAR = 100;

  /**
   * 101 is the first value of block 2, since (101 - 1) / 50 = 2. From here through 150, the cases
   * live in createItemBinding rather than in getDataBinder itself.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEET = 101;

  private static final int LAYOUT_ITEMCOLORPILLAR = 102;

  private static final int LAYOUT_ITEMCOLOURHOLDERCOLORS = 103;

  private static final int LAYOUT_ITEMINNERCHILDCOLORPILLAR = 104;

  private static final int LAYOUT_ITEMINNERCHILDCOLORWALL = 105;

  private static final int LAYOUT_ITEMMULTICOLORCOMMON = 106;

  private static final int LAYOUT_ITEMMULTICOLORGRIDVIEWCOMMON = 107;

  private static final int LAYOUT_ITEMORDERSUMMARY = 108;

  private static final int LAYOUT_ITEMORDERSUMMARYSUBTOTAL = 109;

  private static final int LAYOUT_ITEMPRODUCTFILTERROWITEM = 110;

  private static final int LAYOUT_ITEMPRODUCTLIST = 111;

  private static final int LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE = 112;

  private static final int LAYOUT_ITEMVIDEO = 113;

  private static final int LAYOUT_ITEMVIDEOGUIDE = 114;

  private static final int LAYOUT_ITEMVIEWIMAGE = 115;

  private static final int LAYOUT_LAYOUTACTIONCONFIRMATIONBOTTOMSHEET = 116;

  private static final int LAYOUT_LAYOUTADDIDEAITEM = 117;

  private static final int LAYOUT_LAYOUTADDNOTESBOTTOMSHEET = 118;

  private static final int LAYOUT_LAYOUTADDPROJECTITEM = 119;

  private static final int LAYOUT_LAYOUTADDTOCARTRADIOBTNS = 120;

  private static final int LAYOUT_LAYOUTALERTADDTOCART = 121;

  private static final int LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS = 122;

  private static final int LAYOUT_LAYOUTALLCOLORS = 123;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 124;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION = 125;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNEW = 126;

  private static final int LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART = 127;

  private static final int LAYOUT_LAYOUTCOLORHOME = 128;

  private static final int LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT = 129;

  private static final int LAYOUT_LAYOUTCOLOURSELECTIONITEM = 130;

  private static final int LAYOUT_LAYOUTDISCLAIMERBOTTOMSHEET = 131;

  private static final int LAYOUT_LAYOUTEMPTYORDERS = 132;

  private static final int LAYOUT_LAYOUTEMPTYRESULTNIX = 133;

  private static final int LAYOUT_LAYOUTENTERIDEA = 134;

  private static final int LAYOUT_LAYOUTHEIGHTWIDTH = 135;

  private static final int LAYOUT_LAYOUTIDEAITEM = 136;

  private static final int LAYOUT_LAYOUTIDEASMYPHOTOSACTIONBOTTOMSHEET = 137;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEET = 138;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEETNEW = 139;

  private static final int LAYOUT_LAYOUTITEMCOLORGRIDVIEW = 140;

  private static final int LAYOUT_LAYOUTITEMNOTEVIEW = 141;

  private static final int LAYOUT_LAYOUTITEMPROJECTPRODUCTVIEW = 142;

  private static final int LAYOUT_LAYOUTMAKEANOTE = 143;

  private static final int LAYOUT_LAYOUTMOREOPTIONSBOTTOMSHEET = 144;

  private static final int LAYOUT_LAYOUTMYCOLORS = 145;

  private static final int LAYOUT_LAYOUTNAVDRAWERBOTTOM = 146;

  private static final int LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE = 147;

  private static final int LAYOUT_LAYOUTNEWPROJECTBOTTOMSHEET = 148;

  private static final int LAYOUT_LAYOUTORDERSUMMARYBOTTOMSHEET = 149;

  /**
   * 150 is the last value routed to createItemBinding, since (150 - 1) / 50 = 2. The next
   * constant, 151, already belongs to createLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTPACKSIZE = 150;

  /**
   * 151 starts block 3, since (151 - 1) / 50 = 3, and that block is handled by
   * createLayoutBinding. The block holds 39 layouts, from 151 to 189. Values up to 200 would still
   * land in block 3. A value of 201 or more gives block 4, which no branch in getDataBinder
   * handles, so such a layout would come back as null.
   */
  private static final int LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT = 151;

  private static final int LAYOUT_LAYOUTPAGEVISUALIZER = 152;

  private static final int LAYOUT_LAYOUTPAINTESTIMATEINFO = 153;

  private static final int LAYOUT_LAYOUTPROJECTITEM = 154;

  private static final int LAYOUT_LAYOUTRADIOBUTTONOPTIONS = 155;

  private static final int LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP = 156;

  private static final int LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM = 157;

  private static final int LAYOUT_LAYOUTSTOREFILTERBOTTOMSHEET = 158;

  private static final int LAYOUT_LAYOUTTOTALAREA = 159;

  private static final int LAYOUT_LAYOUTVIEWMOREITEMBOTTOMSHEET = 160;

  private static final int LAYOUT_LAYOUTVISUALIZERINFOBOTTOMSHEET = 161;

  private static final int LAYOUT_NEWSLETTERLAYOUT = 162;

  private static final int LAYOUT_OPENINGANIMATIONPAGERITEMLAYOUT = 163;

  private static final int LAYOUT_ORDERGROUPLAYOUT = 164;

  private static final int LAYOUT_PERSONALDETAILSCARD = 165;

  private static final int LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE = 166;

  private static final int LAYOUT_PRODUCTCOMPARECARD = 167;

  private static final int LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION = 168;

  private static final int LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION = 169;

  private static final int LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS = 170;

  private static final int LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT = 171;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESC = 172;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION = 173;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT = 174;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION = 175;

  private static final int LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT = 176;

  private static final int LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT = 177;

  private static final int LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION = 178;

  private static final int LAYOUT_PRODUCTIMAGENAMELAYOUT = 179;

  private static final int LAYOUT_PRODUCTTYPEHEADER = 180;

  private static final int LAYOUT_PROFILECOMPLETEDPERCENT = 181;

  private static final int LAYOUT_SIGNUPPASSWORDHINT = 182;

  private static final int LAYOUT_SIMPLEERRORDIALOG = 183;

  private static final int LAYOUT_SPECIALSECTIONROWLAYOUT = 184;

  private static final int LAYOUT_SUGGESTIONBOTTOMSHEETDIALOG = 185;

  private static final int LAYOUT_TITLEDESCBOTTOMSHEET = 186;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 187;

  private static final int LAYOUT_TOOLBARWITHCLEARTEXT = 188;

  /**
   * 189 is the highest local number and equals the number of layouts in the table. The
   * SparseIntArray below is created with the same figure as its initial capacity.
   */
  private static final int LAYOUT_VIEWALLLAYOUTITEMCOLORGRIDVIEW = 189;

  /**
   * Keys are R.layout resource ids, which are large and sparse ints; values are the dense local
   * numbers above. SparseIntArray maps int to int without boxing either side. The initial capacity
   * of 189 matches the number of put calls, so the array does not need to grow while the static
   * block runs. The field is public and static, so every instance and any other class read this
   * one table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // This block runs once, during class initialisation, so the table is complete before any
    // getDataBinder call can read it. Each put pairs one R.layout id with its local constant. The
    // default and sw600dp files of a layout share one R.layout id, so a variant needs no entry of
    // its own here; the two are told apart later by tag. If two puts used the same resource id,
    // the later one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_all_colors_fragment_pallete, LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_color_pallete_for_inspiration, LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_color_pallete_textview, LAYOUT_ADAPTERCOLORPALLETETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_colour_hue_bar_for_product_to_color, LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_colour_hue_bar_for_product_to_color_fullpage, LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLORFULLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_delivery_options, LAYOUT_ADAPTERDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_products_to_color_visualizer, LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.adapter_shopping_cart, LAYOUT_ADAPTERSHOPPINGCART);
    // bottom_sheet_layout_new gets local number 10 here. layout_bottom_sheet_new, a different
    // resource, gets 126 further down. The two names use the same words in a different order, so
    // editing the wrong put would silently send one layout's id to the other layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.bottom_sheet_layout_new, LAYOUT_BOTTOMSHEETLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.custom_list_dialog_layout, LAYOUT_CUSTOMLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.drawer_main, LAYOUT_DRAWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.drawer_main_new, LAYOUT_DRAWERMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.expert_brand_item, LAYOUT_EXPERTBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.expert_company_info_card, LAYOUT_EXPERTCOMPANYINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.expert_personal_details_card, LAYOUT_EXPERTPERSONALDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.expert_user_brands, LAYOUT_EXPERTUSERBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_account_delete_message, LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_added_colours, LAYOUT_FRAGMENTADDEDCOLOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_all_color_for_products, LAYOUT_FRAGMENTALLCOLORFORPRODUCTS);
    // fragment_all_colors (23) and fragment_all_colours (24) differ by one letter but are distinct
    // resources with distinct constants and binding classes. Each must keep its own put, or one of
    // them resolves to 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_all_colors, LAYOUT_FRAGMENTALLCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_all_colours, LAYOUT_FRAGMENTALLCOLOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_articles_list, LAYOUT_FRAGMENTARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_color_detail_page, LAYOUT_FRAGMENTCOLORDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_color_detail_page_combination_tab, LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_color_detail_page_product_tab, LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_color_picker_tab, LAYOUT_FRAGMENTCOLORPICKERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_color_pillar, LAYOUT_FRAGMENTCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_color_scanner_tab, LAYOUT_FRAGMENTCOLORSCANNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_colour_accuracy, LAYOUT_FRAGMENTCOLOURACCURACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_colour_scanner_browse_and_upload_image, LAYOUT_FRAGMENTCOLOURSCANNERBROWSEANDUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_colour_scanner_choose_image, LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_colour_scanner_choose_image_redesign, LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGEREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_colour_selection, LAYOUT_FRAGMENTCOLOURSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_delete_account_warning, LAYOUT_FRAGMENTDELETEACCOUNTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_display_search_result, LAYOUT_FRAGMENTDISPLAYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_empty_search_result, LAYOUT_FRAGMENTEMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_golden_questions, LAYOUT_FRAGMENTGOLDENQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_idea_details, LAYOUT_FRAGMENTIDEADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_ideas_myphotos_list, LAYOUT_FRAGMENTIDEASMYPHOTOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_inspiration_details, LAYOUT_FRAGMENTINSPIRATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_landing_home, LAYOUT_FRAGMENTLANDINGHOME);
    // fragment_login is mapped to 50, the boundary value of block 0. The order of puts in this
    // block has no effect on lookups; only the value of the constant decides where the layout's
    // case must live.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_login_successful, LAYOUT_FRAGMENTLOGINSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_multi_collections_common, LAYOUT_FRAGMENTMULTICOLLECTIONSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_my_ideas, LAYOUT_FRAGMENTMYIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_my_projects, LAYOUT_FRAGMENTMYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_new_idea, LAYOUT_FRAGMENTNEWIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_new_project, LAYOUT_FRAGMENTNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_news_letter_bottom_sheet, LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_nix_color_scan_result, LAYOUT_FRAGMENTNIXCOLORSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_nix_devices_list_fragment, LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_opening_animation, LAYOUT_FRAGMENTOPENINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_paint_calculator, LAYOUT_FRAGMENTPAINTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_paint_estimate, LAYOUT_FRAGMENTPAINTESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_parent, LAYOUT_FRAGMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_product_compare, LAYOUT_FRAGMENTPRODUCTCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_product_details_page, LAYOUT_FRAGMENTPRODUCTDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_product_filter, LAYOUT_FRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_product_quantity_paintcalc_section, LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_product_store_paintcalc_section, LAYOUT_FRAGMENTPRODUCTSTOREPAINTCALCSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_products_main, LAYOUT_FRAGMENTPRODUCTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_recent_colours_bottom_sheet, LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_search_page, LAYOUT_FRAGMENTSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_search_store, LAYOUT_FRAGMENTSEARCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_sign_up_terms_consent, LAYOUT_FRAGMENTSIGNUPTERMSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_simple_bottom_sheet, LAYOUT_FRAGMENTSIMPLEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_start_nix_color_scan, LAYOUT_FRAGMENTSTARTNIXCOLORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_store_filter, LAYOUT_FRAGMENTSTOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_store_finder, LAYOUT_FRAGMENTSTOREFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_third_party_detail, LAYOUT_FRAGMENTTHIRDPARTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_third_party_list, LAYOUT_FRAGMENTTHIRDPARTYLIST);
    // fragment_tooltip has a single put even though two binding classes exist for it. Its default
    // and sw600dp layout files share this one resource id, so both reach local number 91, and the
    // tag on the view separates them inside the case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_tooltip, LAYOUT_FRAGMENTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_trends_color_of_the_year, LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_video_guide, LAYOUT_FRAGMENTVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_view_all_project_products, LAYOUT_FRAGMENTVIEWALLPROJECTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_view_color_animate, LAYOUT_FRAGMENTVIEWCOLORANIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.fragment_view_images, LAYOUT_FRAGMENTVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.full_screen_progress_bar, LAYOUT_FULLSCREENPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    // item_color_pillar likewise has one entry covering both of its folder variants, at local
    // number 102. The two tags that lead to this id are listed separately in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_color_pillar, LAYOUT_ITEMCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_colour_holder_colors, LAYOUT_ITEMCOLOURHOLDERCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_inner_child_color_pillar, LAYOUT_ITEMINNERCHILDCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_inner_child_color_wall, LAYOUT_ITEMINNERCHILDCOLORWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_multi_color_common, LAYOUT_ITEMMULTICOLORCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_multi_color_grid_view_common, LAYOUT_ITEMMULTICOLORGRIDVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_order_summary_subtotal, LAYOUT_ITEMORDERSUMMARYSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_product_filter_row_item, LAYOUT_ITEMPRODUCTFILTERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_shopping_cart_discount_code, LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_video_guide, LAYOUT_ITEMVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.item_view_image, LAYOUT_ITEMVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_action_confirmation_bottomsheet, LAYOUT_LAYOUTACTIONCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_add_idea_item, LAYOUT_LAYOUTADDIDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_add_notes_bottom_sheet, LAYOUT_LAYOUTADDNOTESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_add_project_item, LAYOUT_LAYOUTADDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_add_to_cart_radio_btns, LAYOUT_LAYOUTADDTOCARTRADIOBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_alert_add_to_cart, LAYOUT_LAYOUTALERTADDTOCART);
    // layout_alert_dialog_delete_ideas is another layout with a sw600dp variant that shares this
    // single resource id. Its case therefore has to accept two tags for one local number, 122.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_alert_dialog_delete_ideas, LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_all_colors, LAYOUT_LAYOUTALLCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_bottom_sheet_colourcollection, LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_bottom_sheet_new, LAYOUT_LAYOUTBOTTOMSHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_checkout_content_add_to_cart, LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_color_home, LAYOUT_LAYOUTCOLORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_colour_holder_component, LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_colour_selection_item, LAYOUT_LAYOUTCOLOURSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_disclaimer_bottomsheet, LAYOUT_LAYOUTDISCLAIMERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_empty_orders, LAYOUT_LAYOUTEMPTYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_empty_result_nix, LAYOUT_LAYOUTEMPTYRESULTNIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_enter_idea, LAYOUT_LAYOUTENTERIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_height_width, LAYOUT_LAYOUTHEIGHTWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_idea_item, LAYOUT_LAYOUTIDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_ideas_my_photos_action_bottomsheet, LAYOUT_LAYOUTIDEASMYPHOTOSACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_item_bottom_sheet, LAYOUT_LAYOUTITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_item_bottom_sheet_new, LAYOUT_LAYOUTITEMBOTTOMSHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_item_color_grid_view, LAYOUT_LAYOUTITEMCOLORGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_item_note_view, LAYOUT_LAYOUTITEMNOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_item_project_product_view, LAYOUT_LAYOUTITEMPROJECTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_make_a_note, LAYOUT_LAYOUTMAKEANOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_more_options_bottom_sheet, LAYOUT_LAYOUTMOREOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_my_colors, LAYOUT_LAYOUTMYCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_nav_drawer_bottom, LAYOUT_LAYOUTNAVDRAWERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_nav_drawer_video_guide, LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_new_project_bottom_sheet, LAYOUT_LAYOUTNEWPROJECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_order_summary_bottom_sheet, LAYOUT_LAYOUTORDERSUMMARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_pack_size, LAYOUT_LAYOUTPACKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_page_under_development, LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_page_visualizer, LAYOUT_LAYOUTPAGEVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_paint_estimate_info, LAYOUT_LAYOUTPAINTESTIMATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_project_item, LAYOUT_LAYOUTPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_radiobutton_options, LAYOUT_LAYOUTRADIOBUTTONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_recently_viewed_item_individual_temp, LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_recently_viewed_mutliple_element_item, LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_store_filter_bottom_sheet, LAYOUT_LAYOUTSTOREFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_total_area, LAYOUT_LAYOUTTOTALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_view_more_item_bottom_sheet, LAYOUT_LAYOUTVIEWMOREITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.layout_visualizer_info_bottom_sheet, LAYOUT_LAYOUTVISUALIZERINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.news_letter_layout, LAYOUT_NEWSLETTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.opening_animation_pager_item_layout, LAYOUT_OPENINGANIMATIONPAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.order_group_layout, LAYOUT_ORDERGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.personal_details_card, LAYOUT_PERSONALDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_color_section_product_detail_page, LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_compare_card, LAYOUT_PRODUCTCOMPARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_descripton_product_details_page_section, LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_detail_page_ideas_share_section, LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_hazard_details, LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_market_section_layout, LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_other_desc, LAYOUT_PRODUCTDETAILSPAGEOTHERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_other_description_section, LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_price_layout, LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_product_info_section, LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_size_section_layout, LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_details_page_special_section_parent, LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_hazard_details_product_details_page_section, LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_image_name_layout, LAYOUT_PRODUCTIMAGENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.product_type_header, LAYOUT_PRODUCTTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.profile_completed_percent, LAYOUT_PROFILECOMPLETEDPERCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.signup_password_hint, LAYOUT_SIGNUPPASSWORDHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.simple_error_dialog, LAYOUT_SIMPLEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.special_section_row_layout, LAYOUT_SPECIALSECTIONROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.suggestion_bottomsheet_dialog, LAYOUT_SUGGESTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.title_desc_bottomsheet, LAYOUT_TITLEDESCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.toolbar_with_clear_text, LAYOUT_TOOLBARWITHCLEARTEXT);
    // After this put the table holds 189 entries, one per local constant. A layout whose resource
    // id is absent reads back as 0, and getDataBinder then returns null without examining the view
    // at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norsazo.ie.duluxtrade.R.layout.view_all_layout_item_color_grid_view, LAYOUT_VIEWALLLAYOUTITEMCOLORGRIDVIEW);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The resource id becomes a
   * local number. For a known layout, the root view's tag selects the exact binding class, which
   * is constructed from the given view and component. An unknown layout id gives null rather than
   * an exception. A known layout whose tag is missing or unexpected throws instead of returning
   * null, so a wrongly tagged view fails loudly.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that was never put into the table. That 0
    // is the signal the next test relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are real layouts, since numbering starts at 1. For 0 this whole
    // branch is skipped, and the method reaches the final return null without reading the view's
    // tag.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and then shared by every case below, including the
      // ones in the two helper methods. The cases compare it with exact strings such as
      // "layout/activity_main_0", whose prefix names the resource folder, "layout" or
      // "layout-sw600dp", that the view's layout file sits in.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any binding class. It
      // is rejected here with a RuntimeException, before any case runs, and the message does not
      // name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: local number 37 gives (37 - 1) / 50 = 0 and is found in the switch below.
      // 76 gives 1 and reaches the second inline switch. 104 gives 2 and goes to
      // createItemBinding. 160 gives 3 and goes to createLayoutBinding. Dividing the cases this
      // way keeps each switch at no more than fifty cases.
      if(block == 0) {
        // The cases here cover local numbers 1 to 50. Each case either returns a new binding or
        // throws, so no case can fall through into the next one.
        switch(localizedLayoutId) {
          // Every case follows the same shape. An exact equals against the expected tag string
          // returns the binding; anything else throws IllegalArgumentException naming the layout
          // and the tag received. Calling equals on the literal rather than on tag means a null
          // tag raises no NullPointerException, and a tag that is not a String simply fails to
          // match.
          case  LAYOUT_ACTIVITYMAIN: {
            // The binding is constructed directly from the root view and the component. This
            // method keeps no reference to the result, so each call builds a fresh object for the
            // view it is given.
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBinding(view, component);
            }
            // Reaching this throw means the local number matched activity_main but the tag did
            // not. For example, a tag of "layout-sw600dp/activity_main_0" lands here, because this
            // layout has no sw600dp case. Such a view is rejected rather than bound with the
            // default class.
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE: {
            if ("layout/adapter_all_colors_fragment_pallete_0".equals(tag)) {
              return new AdapterAllColorsFragmentPalleteBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_all_colors_fragment_pallete is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION: {
            if ("layout/adapter_color_pallete_for_inspiration_0".equals(tag)) {
              return new AdapterColorPalleteForInspirationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_color_pallete_for_inspiration is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLORPALLETETEXTVIEW: {
            if ("layout/adapter_color_pallete_textview_0".equals(tag)) {
              return new AdapterColorPalleteTextviewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_color_pallete_textview is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR: {
            if ("layout/adapter_colour_hue_bar_for_product_to_color_0".equals(tag)) {
              return new AdapterColourHueBarForProductToColorBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLORFULLPAGE: {
            if ("layout/adapter_colour_hue_bar_for_product_to_color_fullpage_0".equals(tag)) {
              return new AdapterColourHueBarForProductToColorFullpageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color_fullpage is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERDELIVERYOPTIONS: {
            if ("layout/adapter_delivery_options_0".equals(tag)) {
              return new AdapterDeliveryOptionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_delivery_options is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER: {
            if ("layout/adapter_products_to_color_visualizer_0".equals(tag)) {
              return new AdapterProductsToColorVisualizerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_products_to_color_visualizer is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSHOPPINGCART: {
            if ("layout/adapter_shopping_cart_0".equals(tag)) {
              return new AdapterShoppingCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_shopping_cart is invalid. Received: " + tag);
          }
          // bottom_sheet_layout_new (10) and layout_bottom_sheet_new (126) are separate resources
          // with separate binding classes, handled in different blocks. Their tags differ only in
          // word order, and equals needs the whole string, so each case accepts only its own
          // layout's tag.
          case  LAYOUT_BOTTOMSHEETLAYOUTNEW: {
            if ("layout/bottom_sheet_layout_new_0".equals(tag)) {
              return new BottomSheetLayoutNewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_layout_new is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEPASSWORDLAYOUT: {
            if ("layout/change_password_layout_0".equals(tag)) {
              return new ChangePasswordLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMLISTDIALOGLAYOUT: {
            if ("layout/custom_list_dialog_layout_0".equals(tag)) {
              return new CustomListDialogLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_list_dialog_layout is invalid. Received: " + tag);
          }
          // drawer_main and drawer_main_new are told apart only by the trailing word of the tag.
          // Because equals compares the full string, "layout/drawer_main_0" can never satisfy the
          // drawer_main_new case, and the reverse holds too.
          case  LAYOUT_DRAWERMAIN: {
            if ("layout/drawer_main_0".equals(tag)) {
              return new DrawerMainBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
          }
          case  LAYOUT_DRAWERMAINNEW: {
            if ("layout/drawer_main_new_0".equals(tag)) {
              return new DrawerMainNewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for drawer_main_new is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTBRANDITEM: {
            if ("layout/expert_brand_item_0".equals(tag)) {
              return new ExpertBrandItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_brand_item is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTCOMPANYINFOCARD: {
            if ("layout/expert_company_info_card_0".equals(tag)) {
              return new ExpertCompanyInfoCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_company_info_card is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTPERSONALDETAILSCARD: {
            if ("layout/expert_personal_details_card_0".equals(tag)) {
              return new ExpertPersonalDetailsCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_personal_details_card is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTUSERBRANDS: {
            if ("layout/expert_user_brands_0".equals(tag)) {
              return new ExpertUserBrandsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_user_brands is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE: {
            if ("layout/fragment_account_delete_message_0".equals(tag)) {
              return new FragmentAccountDeleteMessageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_delete_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDEDCOLOURS: {
            if ("layout/fragment_added_colours_0".equals(tag)) {
              return new FragmentAddedColoursBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_added_colours is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDRESS: {
            if ("layout/fragment_address_0".equals(tag)) {
              return new FragmentAddressBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLCOLORFORPRODUCTS: {
            if ("layout/fragment_all_color_for_products_0".equals(tag)) {
              return new FragmentAllColorForProductsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_color_for_products is invalid. Received: " + tag);
          }
          // fragment_all_colors and fragment_all_colours each accept only their own spelling. A
          // view inflated from one layout but passed with the other's resource id reaches the
          // wrong case and throws.
          case  LAYOUT_FRAGMENTALLCOLORS: {
            if ("layout/fragment_all_colors_0".equals(tag)) {
              return new FragmentAllColorsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_colors is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLCOLOURS: {
            if ("layout/fragment_all_colours_0".equals(tag)) {
              return new FragmentAllColoursBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_colours is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTARTICLEDETAILS: {
            if ("layout/fragment_article_details_0".equals(tag)) {
              // This layout's binding class is FragmentArticleDetailsBindingImpl, not the name built
              // from the layout name. Renaming either one means updating this case as well.
              return new FragmentArticleDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
          }
          // As in the article-details case, the class built here carries the Impl suffix. Ten
          // layouts in this mapper build Impl classes: fragment_article_details,
          // fragment_articles_list, fragment_color_detail_page,
          // fragment_color_detail_page_product_tab, fragment_color_picker_tab,
          // fragment_idea_details, fragment_paint_calculator, fragment_paint_estimate,
          // fragment_product_filter and simple_error_dialog.
          case  LAYOUT_FRAGMENTARTICLESLIST: {
            if ("layout/fragment_articles_list_0".equals(tag)) {
              return new FragmentArticlesListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_articles_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORDETAILPAGE: {
            if ("layout/fragment_color_detail_page_0".equals(tag)) {
              return new FragmentColorDetailPageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_detail_page is invalid. Received: " + tag);
          }
          // The neighbouring color-detail layouts build Impl classes, but
          // fragment_color_detail_page_combination_tab does not. Each case names its own class, so
          // the suffix cannot be inferred from a related layout when a case is added or edited.
          case  LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB: {
            if ("layout/fragment_color_detail_page_combination_tab_0".equals(tag)) {
              return new FragmentColorDetailPageCombinationTabBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_detail_page_combination_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB: {
            if ("layout/fragment_color_detail_page_product_tab_0".equals(tag)) {
              return new FragmentColorDetailPageProductTabBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_detail_page_product_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORPICKERTAB: {
            if ("layout/fragment_color_picker_tab_0".equals(tag)) {
              return new FragmentColorPickerTabBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_picker_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORPILLAR: {
            if ("layout/fragment_color_pillar_0".equals(tag)) {
              return new FragmentColorPillarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_pillar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORSCANNERTAB: {
            if ("layout/fragment_color_scanner_tab_0".equals(tag)) {
              return new FragmentColorScannerTabBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_scanner_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURACCURACY: {
            if ("layout/fragment_colour_accuracy_0".equals(tag)) {
              return new FragmentColourAccuracyBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_accuracy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURSCANNERBROWSEANDUPLOADIMAGE: {
            if ("layout/fragment_colour_scanner_browse_and_upload_image_0".equals(tag)) {
              return new FragmentColourScannerBrowseAndUploadImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_scanner_browse_and_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE: {
            if ("layout/fragment_colour_scanner_choose_image_0".equals(tag)) {
              return new FragmentColourScannerChooseImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_scanner_choose_image is invalid. Received: " + tag);
          }
          // fragment_colour_scanner_choose_image (35) and its _redesign counterpart (36) are
          // separate layouts with separate classes. Neither case falls back to the other's tag, so
          // the two must keep their own tag strings.
          case  LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGEREDESIGN: {
            if ("layout/fragment_colour_scanner_choose_image_redesign_0".equals(tag)) {
              return new FragmentColourScannerChooseImageRedesignBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_scanner_choose_image_redesign is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURSELECTION: {
            if ("layout/fragment_colour_selection_0".equals(tag)) {
              return new FragmentColourSelectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELETEACCOUNTWARNING: {
            if ("layout/fragment_delete_account_warning_0".equals(tag)) {
              return new FragmentDeleteAccountWarningBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_account_warning is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELIVERYOPTIONS: {
            if ("layout/fragment_delivery_options_0".equals(tag)) {
              return new FragmentDeliveryOptionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISPLAYSEARCHRESULT: {
            if ("layout/fragment_display_search_result_0".equals(tag)) {
              return new FragmentDisplaySearchResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_display_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMPTYSEARCHRESULT: {
            if ("layout/fragment_empty_search_result_0".equals(tag)) {
              return new FragmentEmptySearchResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_empty_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
            if ("layout/fragment_forgot_password_0".equals(tag)) {
              return new FragmentForgotPasswordBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOLDENQUESTIONS: {
            if ("layout/fragment_golden_questions_0".equals(tag)) {
              return new FragmentGoldenQuestionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_golden_questions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          // fragment_idea_details is the last of the six block-0 layouts whose binding is an Impl
          // class.
          case  LAYOUT_FRAGMENTIDEADETAILS: {
            if ("layout/fragment_idea_details_0".equals(tag)) {
              return new FragmentIdeaDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_idea_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIDEASMYPHOTOSLIST: {
            if ("layout/fragment_ideas_myphotos_list_0".equals(tag)) {
              return new FragmentIdeasMyphotosListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ideas_myphotos_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSPIRATION: {
            if ("layout/fragment_inspiration_0".equals(tag)) {
              return new FragmentInspirationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSPIRATIONDETAILS: {
            if ("layout/fragment_inspiration_details_0".equals(tag)) {
              return new FragmentInspirationDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_inspiration_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLANDINGHOME: {
            if ("layout/fragment_landing_home_0".equals(tag)) {
              return new FragmentLandingHomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_landing_home is invalid. Received: " + tag);
          }
          // fragment_login, at local number 50, is the final case of block 0.
          // fragment_login_successful, at 51, sits in the next switch even though the two names
          // are adjacent.
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
        }
        // Reached only when the local number lies in 1 to 50 but no case above matches it. A table
        // entry added in that range without a matching case would therefore return null here
        // instead of throwing.
        return null;
      }
      // Block 1 covers local numbers 51 to 100 and, like block 0, is switched on inline using the
      // tag read above.
      if(block == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTLOGINSUCCESSFUL: {
            if ("layout/fragment_login_successful_0".equals(tag)) {
              return new FragmentLoginSuccessfulBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_login_successful is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMULTICOLLECTIONSCOMMON: {
            if ("layout/fragment_multi_collections_common_0".equals(tag)) {
              return new FragmentMultiCollectionsCommonBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_multi_collections_common is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYIDEAS: {
            if ("layout/fragment_my_ideas_0".equals(tag)) {
              return new FragmentMyIdeasBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_ideas is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYORDERS: {
            if ("layout/fragment_my_orders_0".equals(tag)) {
              return new FragmentMyOrdersBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPRODUCT: {
            if ("layout/fragment_my_product_0".equals(tag)) {
              return new FragmentMyProductBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROJECTS: {
            if ("layout/fragment_my_projects_0".equals(tag)) {
              return new FragmentMyProjectsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_projects is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWIDEA: {
            if ("layout/fragment_new_idea_0".equals(tag)) {
              return new FragmentNewIdeaBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_new_idea is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWPROJECT: {
            if ("layout/fragment_new_project_0".equals(tag)) {
              return new FragmentNewProjectBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_new_project is invalid. Received: " + tag);
          }
          // fragment_news_letter_bottom_sheet (59) and news_letter_layout (162) are different
          // layouts in different blocks. A view of one passed with the other's resource id throws
          // inside the other's case.
          case  LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET: {
            if ("layout/fragment_news_letter_bottom_sheet_0".equals(tag)) {
              return new FragmentNewsLetterBottomSheetBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_news_letter_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIXCOLORSCANRESULT: {
            if ("layout/fragment_nix_color_scan_result_0".equals(tag)) {
              return new FragmentNixColorScanResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_nix_color_scan_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT: {
            if ("layout/fragment_nix_devices_list_fragment_0".equals(tag)) {
              return new FragmentNixDevicesListFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_nix_devices_list_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPENINGANIMATION: {
            if ("layout/fragment_opening_animation_0".equals(tag)) {
              return new FragmentOpeningAnimationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_opening_animation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILS: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new FragmentOrderDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERSUMMARY: {
            if ("layout/fragment_order_summary_0".equals(tag)) {
              return new FragmentOrderSummaryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAINTCALCULATOR: {
            if ("layout/fragment_paint_calculator_0".equals(tag)) {
              return new FragmentPaintCalculatorBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paint_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAINTESTIMATE: {
            if ("layout/fragment_paint_estimate_0".equals(tag)) {
              return new FragmentPaintEstimateBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paint_estimate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARENT: {
            if ("layout/fragment_parent_0".equals(tag)) {
              return new FragmentParentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASSWORDRESET: {
            if ("layout/fragment_password_reset_0".equals(tag)) {
              return new FragmentPasswordResetBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENT: {
            if ("layout/fragment_payment_0".equals(tag)) {
              return new FragmentPaymentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
            if ("layout/fragment_payment_confirmation_0".equals(tag)) {
              return new FragmentPaymentConfirmationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTCOMPARE: {
            if ("layout/fragment_product_compare_0".equals(tag)) {
              return new FragmentProductCompareBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_compare is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTDETAILSPAGE: {
            if ("layout/fragment_product_details_page_0".equals(tag)) {
              return new FragmentProductDetailsPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_details_page is invalid. Received: " + tag);
          }
          // fragment_product_filter is the third block-1 layout built through an Impl class, after
          // fragment_paint_calculator and fragment_paint_estimate.
          case  LAYOUT_FRAGMENTPRODUCTFILTER: {
            if ("layout/fragment_product_filter_0".equals(tag)) {
              return new FragmentProductFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTLIST: {
            if ("layout/fragment_product_list_0".equals(tag)) {
              return new FragmentProductListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION: {
            if ("layout/fragment_product_quantity_paintcalc_section_0".equals(tag)) {
              return new FragmentProductQuantityPaintcalcSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_quantity_paintcalc_section is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSTOREPAINTCALCSECTION: {
            if ("layout/fragment_product_store_paintcalc_section_0".equals(tag)) {
              return new FragmentProductStorePaintcalcSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_store_paintcalc_section is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSMAIN: {
            if ("layout/fragment_products_main_0".equals(tag)) {
              return new FragmentProductsMainBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_products_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET: {
            if ("layout/fragment_recent_colours_bottom_sheet_0".equals(tag)) {
              return new FragmentRecentColoursBottomSheetBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_recent_colours_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHPAGE: {
            if ("layout/fragment_search_page_0".equals(tag)) {
              return new FragmentSearchPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHSTORE: {
            if ("layout/fragment_search_store_0".equals(tag)) {
              return new FragmentSearchStoreBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search_store is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPPINGCART: {
            if ("layout/fragment_shopping_cart_0".equals(tag)) {
              return new FragmentShoppingCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUP: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new FragmentSignUpBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUPTERMSCONSENT: {
            if ("layout/fragment_sign_up_terms_consent_0".equals(tag)) {
              return new FragmentSignUpTermsConsentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_terms_consent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIMPLEBOTTOMSHEET: {
            if ("layout/fragment_simple_bottom_sheet_0".equals(tag)) {
              return new FragmentSimpleBottomSheetBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_simple_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPLASHSCREEN: {
            if ("layout/fragment_splash_screen_0".equals(tag)) {
              return new FragmentSplashScreenBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTNIXCOLORSCAN: {
            if ("layout/fragment_start_nix_color_scan_0".equals(tag)) {
              return new FragmentStartNixColorScanBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_start_nix_color_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREFILTER: {
            if ("layout/fragment_store_filter_0".equals(tag)) {
              return new FragmentStoreFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_store_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREFINDER: {
            if ("layout/fragment_store_finder_0".equals(tag)) {
              return new FragmentStoreFinderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_store_finder is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHIRDPARTYDETAIL: {
            if ("layout/fragment_third_party_detail_0".equals(tag)) {
              return new FragmentThirdPartyDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_third_party_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHIRDPARTYLIST: {
            if ("layout/fragment_third_party_list_0".equals(tag)) {
              return new FragmentThirdPartyListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_third_party_list is invalid. Received: " + tag);
          }
          // fragment_tooltip is the only layout in the two inline blocks that has two binding
          // classes. Both folders share one R.layout id and so one local number, 91, and only the
          // tag tells them apart. A "layout/" tag yields FragmentTooltipBinding, and a
          // "layout-sw600dp/" tag yields FragmentTooltipSw600dpBinding.
          case  LAYOUT_FRAGMENTTOOLTIP: {
            if ("layout/fragment_tooltip_0".equals(tag)) {
              return new FragmentTooltipBinding(view, component);
            }
            // The sw600dp test runs only after the default test has failed. The two strings can
            // never both match, so the order of these checks does not change the result.
            if ("layout-sw600dp/fragment_tooltip_0".equals(tag)) {
              return new FragmentTooltipSw600dpBinding(view, component);
            }
            // Any tag other than the two accepted above lands here, including one with a different
            // folder prefix. The message names the layout but not the tags it would have accepted.
            throw new IllegalArgumentException("The tag for fragment_tooltip is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR: {
            if ("layout/fragment_trends_color_of_the_year_0".equals(tag)) {
              return new FragmentTrendsColorOfTheYearBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_trends_color_of_the_year is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERPROFILE: {
            if ("layout/fragment_user_profile_0".equals(tag)) {
              return new FragmentUserProfileBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOGUIDE: {
            if ("layout/fragment_video_guide_0".equals(tag)) {
              return new FragmentVideoGuideBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_video_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOLIST: {
            if ("layout/fragment_video_list_0".equals(tag)) {
              return new FragmentVideoListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWALLPROJECTPRODUCTS: {
            if ("layout/fragment_view_all_project_products_0".equals(tag)) {
              return new FragmentViewAllProjectProductsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_view_all_project_products is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWCOLORANIMATE: {
            if ("layout/fragment_view_color_animate_0".equals(tag)) {
              return new FragmentViewColorAnimateBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_view_color_animate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWIMAGE: {
            if ("layout/fragment_view_image_0".equals(tag)) {
              return new FragmentViewImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWIMAGES: {
            if ("layout/fragment_view_images_0".equals(tag)) {
              return new FragmentViewImagesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
          }
          case  LAYOUT_FULLSCREENPROGRESSBAR: {
            if ("layout/full_screen_progress_bar_0".equals(tag)) {
              return new FullScreenProgressBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for full_screen_progress_bar is invalid. Received: " + tag);
          }
        }
        // This is the same fall-back as at the end of block 0, applied to local numbers 51 to 100
        // that no case handles.
        return null;
      }
      // Local numbers 101 to 150 go to createItemBinding together with the tag already read and
      // checked above. That method does not test for a null tag itself, so called on its own with
      // null it would throw IllegalArgumentException ending in "Received: null" rather than the
      // RuntimeException above.
      if(block == 2) {
        return createItemBinding(component, view, localizedLayoutId, tag);
      }
      // Local numbers 151 to 189 go to createLayoutBinding. A local number of 201 or more would
      // give block 4 or higher, match neither test, and fall through to the final return null.
      if(block == 3) {
        return createLayoutBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids, where the local number is 0, and for any block without a
    // branch. In both cases no binding is created.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. An empty array gives null before
   * any lookup. For a known layout, a missing tag on the first view throws. After that check no
   * case is tried, so this overload returns null whether the layout is known or not.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-local-number translation as in the single-view overload, and
    // the tag is read only when the result is positive.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here. As a result, this overload never returns
    // a binding for any layout in the tables above.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, the third block. Six of its layouts accept two tags each, a
   * default tag and a sw600dp tag. The method is public and static, so it can be called without an
   * instance and without going through getDataBinder. In that case nothing checks the range of
   * localizedLayoutId, and a number outside 101 to 150 matches no case and returns null.
   */
  public static ViewDataBinding createItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_bottom_sheet (101) and layout_item_bottom_sheet (138) are different layouts in this
      // same method with different classes. Their tags share words but not the full string, so
      // only an exact match selects either one.
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if ("layout/item_bottom_sheet_0".equals(tag)) {
          return new ItemBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      // One R.layout id, two binding classes: item_color_pillar has a default version and a
      // sw600dp version, both at local number 102. The default tag is tested first, then the
      // sw600dp tag.
      case  LAYOUT_ITEMCOLORPILLAR: {
        if ("layout/item_color_pillar_0".equals(tag)) {
          return new ItemColorPillarBinding(view, component);
        }
        // The class is chosen from the tag of the view that was inflated, so the resource folder
        // Android picked at inflation decides which binding is built. This method applies no
        // screen-width test of its own.
        if ("layout-sw600dp/item_color_pillar_0".equals(tag)) {
          return new ItemColorPillarSw600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOURHOLDERCOLORS: {
        if ("layout/item_colour_holder_colors_0".equals(tag)) {
          return new ItemColourHolderColorsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_colour_holder_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERCHILDCOLORPILLAR: {
        if ("layout/item_inner_child_color_pillar_0".equals(tag)) {
          return new ItemInnerChildColorPillarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_inner_child_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERCHILDCOLORWALL: {
        if ("layout/item_inner_child_color_wall_0".equals(tag)) {
          return new ItemInnerChildColorWallBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_inner_child_color_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLORCOMMON: {
        if ("layout/item_multi_color_common_0".equals(tag)) {
          return new ItemMultiColorCommonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_multi_color_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLORGRIDVIEWCOMMON: {
        if ("layout/item_multi_color_grid_view_common_0".equals(tag)) {
          return new ItemMultiColorGridViewCommonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_multi_color_grid_view_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARY: {
        if ("layout/item_order_summary_0".equals(tag)) {
          return new ItemOrderSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARYSUBTOTAL: {
        if ("layout/item_order_summary_subtotal_0".equals(tag)) {
          return new ItemOrderSummarySubtotalBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERROWITEM: {
        if ("layout/item_product_filter_row_item_0".equals(tag)) {
          return new ItemProductFilterRowItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_row_item is invalid. Received: " + tag);
      }
      // This follows the same two-variant pattern as item_color_pillar, for local number 111. A
      // "layout/" tag builds ItemProductListBinding, and a "layout-sw600dp/" tag builds
      // ItemProductListSw600dpBinding.
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBinding(view, component);
        }
        if ("layout-sw600dp/item_product_list_0".equals(tag)) {
          return new ItemProductListSw600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE: {
        if ("layout/item_shopping_cart_discount_code_0".equals(tag)) {
          return new ItemShoppingCartDiscountCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_discount_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // item_video_guide (114), fragment_video_guide (94) and layout_nav_drawer_video_guide (147)
      // are three distinct layouts. Each has its own case and tag, spread over three different
      // blocks.
      case  LAYOUT_ITEMVIDEOGUIDE: {
        if ("layout/item_video_guide_0".equals(tag)) {
          return new ItemVideoGuideBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWIMAGE: {
        if ("layout/item_view_image_0".equals(tag)) {
          return new ItemViewImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONCONFIRMATIONBOTTOMSHEET: {
        if ("layout/layout_action_confirmation_bottomsheet_0".equals(tag)) {
          return new LayoutActionConfirmationBottomsheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_action_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDIDEAITEM: {
        if ("layout/layout_add_idea_item_0".equals(tag)) {
          return new LayoutAddIdeaItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_idea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDNOTESBOTTOMSHEET: {
        if ("layout/layout_add_notes_bottom_sheet_0".equals(tag)) {
          return new LayoutAddNotesBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_notes_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPROJECTITEM: {
        if ("layout/layout_add_project_item_0".equals(tag)) {
          return new LayoutAddProjectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDTOCARTRADIOBTNS: {
        if ("layout/layout_add_to_cart_radio_btns_0".equals(tag)) {
          return new LayoutAddToCartRadioBtnsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_to_cart_radio_btns is invalid. Received: " + tag);
      }
      // layout_alert_add_to_cart, at 121, accepts a default tag or a sw600dp tag. Each selects its
      // own binding class, tested in that order.
      case  LAYOUT_LAYOUTALERTADDTOCART: {
        if ("layout/layout_alert_add_to_cart_0".equals(tag)) {
          return new LayoutAlertAddToCartBinding(view, component);
        }
        if ("layout-sw600dp/layout_alert_add_to_cart_0".equals(tag)) {
          return new LayoutAlertAddToCartSw600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_add_to_cart is invalid. Received: " + tag);
      }
      // Here the sw600dp tag is tested before the default tag, the reverse of the cases above. The
      // strings are distinct, so either order returns the same binding for a given tag. Only the
      // number of comparisons for a default-folder view changes, from one to two.
      case  LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS: {
        if ("layout-sw600dp/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new LayoutAlertDialogDeleteIdeasSw600dpBinding(view, component);
        }
        if ("layout/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new LayoutAlertDialogDeleteIdeasBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog_delete_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALLCOLORS: {
        if ("layout/layout_all_colors_0".equals(tag)) {
          return new LayoutAllColorsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_all_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEET: {
        if ("layout/layout_bottom_sheet_0".equals(tag)) {
          return new LayoutBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION: {
        if ("layout/layout_bottom_sheet_colourcollection_0".equals(tag)) {
          return new LayoutBottomSheetColourcollectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_colourcollection is invalid. Received: " + tag);
      }
      // layout_bottom_sheet_new is the counterpart of bottom_sheet_layout_new in block 0. The same
      // words appear in a different order, and the two use different local numbers, tags and
      // classes.
      case  LAYOUT_LAYOUTBOTTOMSHEETNEW: {
        if ("layout/layout_bottom_sheet_new_0".equals(tag)) {
          return new LayoutBottomSheetNewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART: {
        if ("layout/layout_checkout_content_add_to_cart_0".equals(tag)) {
          return new LayoutCheckoutContentAddToCartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_content_add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLORHOME: {
        if ("layout/layout_color_home_0".equals(tag)) {
          return new LayoutColorHomeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_color_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT: {
        if ("layout/layout_colour_holder_component_0".equals(tag)) {
          return new LayoutColourHolderComponentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_colour_holder_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLOURSELECTIONITEM: {
        if ("layout/layout_colour_selection_item_0".equals(tag)) {
          return new LayoutColourSelectionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_colour_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCLAIMERBOTTOMSHEET: {
        if ("layout/layout_disclaimer_bottomsheet_0".equals(tag)) {
          return new LayoutDisclaimerBottomsheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_disclaimer_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYORDERS: {
        if ("layout/layout_empty_orders_0".equals(tag)) {
          return new LayoutEmptyOrdersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYRESULTNIX: {
        if ("layout/layout_empty_result_nix_0".equals(tag)) {
          return new LayoutEmptyResultNixBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_result_nix is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENTERIDEA: {
        if ("layout/layout_enter_idea_0".equals(tag)) {
          return new LayoutEnterIdeaBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_enter_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEIGHTWIDTH: {
        if ("layout/layout_height_width_0".equals(tag)) {
          return new LayoutHeightWidthBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_height_width is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDEAITEM: {
        if ("layout/layout_idea_item_0".equals(tag)) {
          return new LayoutIdeaItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_idea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDEASMYPHOTOSACTIONBOTTOMSHEET: {
        if ("layout/layout_ideas_my_photos_action_bottomsheet_0".equals(tag)) {
          return new LayoutIdeasMyPhotosActionBottomsheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ideas_my_photos_action_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOTTOMSHEET: {
        if ("layout/layout_item_bottom_sheet_0".equals(tag)) {
          return new LayoutItemBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOTTOMSHEETNEW: {
        if ("layout/layout_item_bottom_sheet_new_0".equals(tag)) {
          return new LayoutItemBottomSheetNewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_sheet_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCOLORGRIDVIEW: {
        if ("layout/layout_item_color_grid_view_0".equals(tag)) {
          return new LayoutItemColorGridViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_color_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMNOTEVIEW: {
        if ("layout/layout_item_note_view_0".equals(tag)) {
          return new LayoutItemNoteViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_note_view is invalid. Received: " + tag);
      }
      // This case tests the sw600dp tag first, in the same order as
      // layout_alert_dialog_delete_ideas, and layout_make_a_note below does the same. The result
      // for a given tag is the same as with the default-first order.
      case  LAYOUT_LAYOUTITEMPROJECTPRODUCTVIEW: {
        if ("layout-sw600dp/layout_item_project_product_view_0".equals(tag)) {
          return new LayoutItemProjectProductViewSw600dpBinding(view, component);
        }
        if ("layout/layout_item_project_product_view_0".equals(tag)) {
          return new LayoutItemProjectProductViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_project_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAKEANOTE: {
        if ("layout-sw600dp/layout_make_a_note_0".equals(tag)) {
          return new LayoutMakeANoteSw600dpBinding(view, component);
        }
        if ("layout/layout_make_a_note_0".equals(tag)) {
          return new LayoutMakeANoteBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_make_a_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOREOPTIONSBOTTOMSHEET: {
        if ("layout/layout_more_options_bottom_sheet_0".equals(tag)) {
          return new LayoutMoreOptionsBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_more_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOLORS: {
        if ("layout/layout_my_colors_0".equals(tag)) {
          return new LayoutMyColorsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_my_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVDRAWERBOTTOM: {
        if ("layout/layout_nav_drawer_bottom_0".equals(tag)) {
          return new LayoutNavDrawerBottomBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE: {
        if ("layout/layout_nav_drawer_video_guide_0".equals(tag)) {
          return new LayoutNavDrawerVideoGuideBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWPROJECTBOTTOMSHEET: {
        if ("layout/layout_new_project_bottom_sheet_0".equals(tag)) {
          return new LayoutNewProjectBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_new_project_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERSUMMARYBOTTOMSHEET: {
        if ("layout/layout_order_summary_bottom_sheet_0".equals(tag)) {
          return new LayoutOrderSummaryBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_order_summary_bottom_sheet is invalid. Received: " + tag);
      }
      // layout_pack_size, at local number 150, is the last case of this method. The next layout,
      // layout_page_under_development at 151, is handled in createLayoutBinding.
      case  LAYOUT_LAYOUTPACKSIZE: {
        if ("layout/layout_pack_size_0".equals(tag)) {
          return new LayoutPackSizeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_pack_size is invalid. Received: " + tag);
      }
    }
    // Returned for a local number with no case here. When the method is called directly, that
    // includes every number outside 101 to 150.
    return null;
  }

  /**
   * Handles local numbers 151 to 189, the fourth and last block. Like createItemBinding, it is
   * public and static and takes the tag already read by the caller. None of its layouts has a
   * sw600dp variant, so each case checks exactly one string before throwing.
   */
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT: {
        if ("layout/layout_page_under_development_0".equals(tag)) {
          return new LayoutPageUnderDevelopmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_under_development is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEVISUALIZER: {
        if ("layout/layout_page_visualizer_0".equals(tag)) {
          return new LayoutPageVisualizerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_visualizer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAINTESTIMATEINFO: {
        if ("layout/layout_paint_estimate_info_0".equals(tag)) {
          return new LayoutPaintEstimateInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_paint_estimate_info is invalid. Received: " + tag);
      }
      // layout_project_item (154) and layout_add_project_item (119) are separate layouts in
      // different blocks. Neither case accepts the other's tag.
      case  LAYOUT_LAYOUTPROJECTITEM: {
        if ("layout/layout_project_item_0".equals(tag)) {
          return new LayoutProjectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADIOBUTTONOPTIONS: {
        if ("layout/layout_radiobutton_options_0".equals(tag)) {
          return new LayoutRadiobuttonOptionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_radiobutton_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP: {
        if ("layout/layout_recently_viewed_item_individual_temp_0".equals(tag)) {
          return new LayoutRecentlyViewedItemIndividualTempBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recently_viewed_item_individual_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM: {
        if ("layout/layout_recently_viewed_mutliple_element_item_0".equals(tag)) {
          return new LayoutRecentlyViewedMutlipleElementItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recently_viewed_mutliple_element_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREFILTERBOTTOMSHEET: {
        if ("layout/layout_store_filter_bottom_sheet_0".equals(tag)) {
          return new LayoutStoreFilterBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_store_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALAREA: {
        if ("layout/layout_total_area_0".equals(tag)) {
          return new LayoutTotalAreaBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_total_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWMOREITEMBOTTOMSHEET: {
        if ("layout/layout_view_more_item_bottom_sheet_0".equals(tag)) {
          return new LayoutViewMoreItemBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_view_more_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISUALIZERINFOBOTTOMSHEET: {
        if ("layout/layout_visualizer_info_bottom_sheet_0".equals(tag)) {
          return new LayoutVisualizerInfoBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_visualizer_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLETTERLAYOUT: {
        if ("layout/news_letter_layout_0".equals(tag)) {
          return new NewsLetterLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for news_letter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENINGANIMATIONPAGERITEMLAYOUT: {
        if ("layout/opening_animation_pager_item_layout_0".equals(tag)) {
          return new OpeningAnimationPagerItemLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for opening_animation_pager_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERGROUPLAYOUT: {
        if ("layout/order_group_layout_0".equals(tag)) {
          return new OrderGroupLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for order_group_layout is invalid. Received: " + tag);
      }
      // personal_details_card (165) and expert_personal_details_card (17) differ only by a leading
      // word. They resolve to different local numbers, blocks and binding classes.
      case  LAYOUT_PERSONALDETAILSCARD: {
        if ("layout/personal_details_card_0".equals(tag)) {
          return new PersonalDetailsCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for personal_details_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE: {
        if ("layout/product_color_section_product_detail_page_0".equals(tag)) {
          return new ProductColorSectionProductDetailPageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_color_section_product_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOMPARECARD: {
        if ("layout/product_compare_card_0".equals(tag)) {
          return new ProductCompareCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_compare_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION: {
        if ("layout/product_descripton_product_details_page_section_0".equals(tag)) {
          return new ProductDescriptonProductDetailsPageSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_descripton_product_details_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION: {
        if ("layout/product_detail_page_ideas_share_section_0".equals(tag)) {
          return new ProductDetailPageIdeasShareSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_detail_page_ideas_share_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS: {
        if ("layout/product_details_page_hazard_details_0".equals(tag)) {
          return new ProductDetailsPageHazardDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_hazard_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT: {
        if ("layout/product_details_page_market_section_layout_0".equals(tag)) {
          return new ProductDetailsPageMarketSectionLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_market_section_layout is invalid. Received: " + tag);
      }
      // product_details_page_other_desc (172) and product_details_page_other_description_section
      // (173) are distinct layouts. Because equals needs the full string, a tag of one never
      // satisfies the case of the other.
      case  LAYOUT_PRODUCTDETAILSPAGEOTHERDESC: {
        if ("layout/product_details_page_other_desc_0".equals(tag)) {
          return new ProductDetailsPageOtherDescBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION: {
        if ("layout/product_details_page_other_description_section_0".equals(tag)) {
          return new ProductDetailsPageOtherDescriptionSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_description_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT: {
        if ("layout/product_details_page_price_layout_0".equals(tag)) {
          return new ProductDetailsPagePriceLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_price_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION: {
        if ("layout/product_details_page_product_info_section_0".equals(tag)) {
          return new ProductDetailsPageProductInfoSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_product_info_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT: {
        if ("layout/product_details_page_size_section_layout_0".equals(tag)) {
          return new ProductDetailsPageSizeSectionLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_size_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT: {
        if ("layout/product_details_page_special_section_parent_0".equals(tag)) {
          return new ProductDetailsPageSpecialSectionParentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_special_section_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION: {
        if ("layout/product_hazard_details_product_details_page_section_0".equals(tag)) {
          return new ProductHazardDetailsProductDetailsPageSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_hazard_details_product_details_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIMAGENAMELAYOUT: {
        if ("layout/product_image_name_layout_0".equals(tag)) {
          return new ProductImageNameLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_image_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTTYPEHEADER: {
        if ("layout/product_type_header_0".equals(tag)) {
          return new ProductTypeHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_type_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECOMPLETEDPERCENT: {
        if ("layout/profile_completed_percent_0".equals(tag)) {
          return new ProfileCompletedPercentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for profile_completed_percent is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPPASSWORDHINT: {
        if ("layout/signup_password_hint_0".equals(tag)) {
          return new SignupPasswordHintBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for signup_password_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEERRORDIALOG: {
        if ("layout/simple_error_dialog_0".equals(tag)) {
          // The binding class for simple_error_dialog is SimpleErrorDialogBindingImpl. Renaming
          // either one means updating this case as well.
          return new SimpleErrorDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALSECTIONROWLAYOUT: {
        if ("layout/special_section_row_layout_0".equals(tag)) {
          return new SpecialSectionRowLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for special_section_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONBOTTOMSHEETDIALOG: {
        if ("layout/suggestion_bottomsheet_dialog_0".equals(tag)) {
          return new SuggestionBottomsheetDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for suggestion_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEDESCBOTTOMSHEET: {
        if ("layout/title_desc_bottomsheet_0".equals(tag)) {
          return new TitleDescBottomsheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for title_desc_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBACKBUTTON: {
        if ("layout/toolbar_with_back_button_0".equals(tag)) {
          return new ToolbarWithBackButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHCLEARTEXT: {
        if ("layout/toolbar_with_clear_text_0".equals(tag)) {
          return new ToolbarWithClearTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_clear_text is invalid. Received: " + tag);
      }
      // view_all_layout_item_color_grid_view, at local number 189, is the last case in the mapper.
      // It is a different layout from layout_item_color_grid_view (140) in createItemBinding.
      case  LAYOUT_VIEWALLLAYOUTITEMCOLORGRIDVIEW: {
        if ("layout/view_all_layout_item_color_grid_view_0".equals(tag)) {
          return new ViewAllLayoutItemColorGridViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_all_layout_item_color_grid_view is invalid. Received: " + tag);
      }
    }
    // Any local number without a case here returns null, such as one below 151 passed in by a
    // direct call.
    return null;
  }

  /**
   * Reverse lookup from a view tag to an R.layout id. It reads InnerLayoutIdLookup.sKeys rather
   * than INTERNAL_LAYOUT_ID_LOOKUP, because only sKeys is keyed by tag. Both tags of a two-variant
   * layout give the same id: "layout/item_product_list_0" and "layout-sw600dp/item_product_list_0"
   * both return R.layout.item_product_list. The value is the resource id, not the local number.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map. An unknown tag also yields 0, so a
    // caller cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first active use of InnerLayoutIdLookup unless other code touched it
    // earlier. That use triggers the nested class's initialisation, whose static block fills the
    // map before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and it is mapped to 0 here instead of being
    // auto-unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The localId argument is ignored, and null is returned for every value passed in.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so there is no BR id to name.
    return null;
  }

  /**
   * Returns a new ArrayList on each call, sized for its single element. It holds a fresh instance
   * of the androidx.databinding baseAdapters mapper, so repeated calls never share a list or a
   * mapper object.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required here. Written as DataBinderMapperImpl alone, it would
    // resolve to this class, and the method would list this mapper as its own dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tag table in a nested class means it is filled when InnerLayoutIdLookup is first
   * used, not in the outer class's static block. getDataBinder never needs it, so building
   * bindings does not depend on this table having been filled.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 196 equals the number of tags: 189 default-folder tags plus 7
     * sw600dp tags. The sw600dp tags belong to fragment_tooltip, item_color_pillar,
     * item_product_list, layout_alert_add_to_cart, layout_alert_dialog_delete_ideas,
     * layout_item_project_product_view and layout_make_a_note. The figure counts entries and is
     * not adjusted for the map's load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Each key is the exact tag string that a switch case compares against, and each value is
      // the R.layout id. A tag changed in a case must be changed here too. Otherwise getDataBinder
      // accepts the new tag while getLayoutId returns 0 for it.
      sKeys.put("layout/activity_main_0", com.norsazo.ie.duluxtrade.R.layout.activity_main);
      sKeys.put("layout/adapter_all_colors_fragment_pallete_0", com.norsazo.ie.duluxtrade.R.layout.adapter_all_colors_fragment_pallete);
      sKeys.put("layout/adapter_color_pallete_for_inspiration_0", com.norsazo.ie.duluxtrade.R.layout.adapter_color_pallete_for_inspiration);
      sKeys.put("layout/adapter_color_pallete_textview_0", com.norsazo.ie.duluxtrade.R.layout.adapter_color_pallete_textview);
      sKeys.put("layout/adapter_colour_hue_bar_for_product_to_color_0", com.norsazo.ie.duluxtrade.R.layout.adapter_colour_hue_bar_for_product_to_color);
      sKeys.put("layout/adapter_colour_hue_bar_for_product_to_color_fullpage_0", com.norsazo.ie.duluxtrade.R.layout.adapter_colour_hue_bar_for_product_to_color_fullpage);
      sKeys.put("layout/adapter_delivery_options_0", com.norsazo.ie.duluxtrade.R.layout.adapter_delivery_options);
      sKeys.put("layout/adapter_products_to_color_visualizer_0", com.norsazo.ie.duluxtrade.R.layout.adapter_products_to_color_visualizer);
      sKeys.put("layout/adapter_shopping_cart_0", com.norsazo.ie.duluxtrade.R.layout.adapter_shopping_cart);
      sKeys.put("layout/bottom_sheet_layout_new_0", com.norsazo.ie.duluxtrade.R.layout.bottom_sheet_layout_new);
      sKeys.put("layout/change_password_layout_0", com.norsazo.ie.duluxtrade.R.layout.change_password_layout);
      sKeys.put("layout/custom_list_dialog_layout_0", com.norsazo.ie.duluxtrade.R.layout.custom_list_dialog_layout);
      sKeys.put("layout/drawer_main_0", com.norsazo.ie.duluxtrade.R.layout.drawer_main);
      sKeys.put("layout/drawer_main_new_0", com.norsazo.ie.duluxtrade.R.layout.drawer_main_new);
      sKeys.put("layout/expert_brand_item_0", com.norsazo.ie.duluxtrade.R.layout.expert_brand_item);
      sKeys.put("layout/expert_company_info_card_0", com.norsazo.ie.duluxtrade.R.layout.expert_company_info_card);
      sKeys.put("layout/expert_personal_details_card_0", com.norsazo.ie.duluxtrade.R.layout.expert_personal_details_card);
      sKeys.put("layout/expert_user_brands_0", com.norsazo.ie.duluxtrade.R.layout.expert_user_brands);
      sKeys.put("layout/fragment_account_delete_message_0", com.norsazo.ie.duluxtrade.R.layout.fragment_account_delete_message);
      sKeys.put("layout/fragment_added_colours_0", com.norsazo.ie.duluxtrade.R.layout.fragment_added_colours);
      sKeys.put("layout/fragment_address_0", com.norsazo.ie.duluxtrade.R.layout.fragment_address);
      sKeys.put("layout/fragment_all_color_for_products_0", com.norsazo.ie.duluxtrade.R.layout.fragment_all_color_for_products);
      sKeys.put("layout/fragment_all_colors_0", com.norsazo.ie.duluxtrade.R.layout.fragment_all_colors);
      sKeys.put("layout/fragment_all_colours_0", com.norsazo.ie.duluxtrade.R.layout.fragment_all_colours);
      sKeys.put("layout/fragment_article_details_0", com.norsazo.ie.duluxtrade.R.layout.fragment_article_details);
      sKeys.put("layout/fragment_articles_list_0", com.norsazo.ie.duluxtrade.R.layout.fragment_articles_list);
      sKeys.put("layout/fragment_color_detail_page_0", com.norsazo.ie.duluxtrade.R.layout.fragment_color_detail_page);
      sKeys.put("layout/fragment_color_detail_page_combination_tab_0", com.norsazo.ie.duluxtrade.R.layout.fragment_color_detail_page_combination_tab);
      sKeys.put("layout/fragment_color_detail_page_product_tab_0", com.norsazo.ie.duluxtrade.R.layout.fragment_color_detail_page_product_tab);
      sKeys.put("layout/fragment_color_picker_tab_0", com.norsazo.ie.duluxtrade.R.layout.fragment_color_picker_tab);
      sKeys.put("layout/fragment_color_pillar_0", com.norsazo.ie.duluxtrade.R.layout.fragment_color_pillar);
      sKeys.put("layout/fragment_color_scanner_tab_0", com.norsazo.ie.duluxtrade.R.layout.fragment_color_scanner_tab);
      sKeys.put("layout/fragment_colour_accuracy_0", com.norsazo.ie.duluxtrade.R.layout.fragment_colour_accuracy);
      sKeys.put("layout/fragment_colour_scanner_browse_and_upload_image_0", com.norsazo.ie.duluxtrade.R.layout.fragment_colour_scanner_browse_and_upload_image);
      sKeys.put("layout/fragment_colour_scanner_choose_image_0", com.norsazo.ie.duluxtrade.R.layout.fragment_colour_scanner_choose_image);
      sKeys.put("layout/fragment_colour_scanner_choose_image_redesign_0", com.norsazo.ie.duluxtrade.R.layout.fragment_colour_scanner_choose_image_redesign);
      sKeys.put("layout/fragment_colour_selection_0", com.norsazo.ie.duluxtrade.R.layout.fragment_colour_selection);
      sKeys.put("layout/fragment_delete_account_warning_0", com.norsazo.ie.duluxtrade.R.layout.fragment_delete_account_warning);
      sKeys.put("layout/fragment_delivery_options_0", com.norsazo.ie.duluxtrade.R.layout.fragment_delivery_options);
      sKeys.put("layout/fragment_display_search_result_0", com.norsazo.ie.duluxtrade.R.layout.fragment_display_search_result);
      sKeys.put("layout/fragment_empty_search_result_0", com.norsazo.ie.duluxtrade.R.layout.fragment_empty_search_result);
      sKeys.put("layout/fragment_forgot_password_0", com.norsazo.ie.duluxtrade.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_golden_questions_0", com.norsazo.ie.duluxtrade.R.layout.fragment_golden_questions);
      sKeys.put("layout/fragment_home_0", com.norsazo.ie.duluxtrade.R.layout.fragment_home);
      sKeys.put("layout/fragment_idea_details_0", com.norsazo.ie.duluxtrade.R.layout.fragment_idea_details);
      sKeys.put("layout/fragment_ideas_myphotos_list_0", com.norsazo.ie.duluxtrade.R.layout.fragment_ideas_myphotos_list);
      sKeys.put("layout/fragment_inspiration_0", com.norsazo.ie.duluxtrade.R.layout.fragment_inspiration);
      sKeys.put("layout/fragment_inspiration_details_0", com.norsazo.ie.duluxtrade.R.layout.fragment_inspiration_details);
      sKeys.put("layout/fragment_landing_home_0", com.norsazo.ie.duluxtrade.R.layout.fragment_landing_home);
      sKeys.put("layout/fragment_login_0", com.norsazo.ie.duluxtrade.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_successful_0", com.norsazo.ie.duluxtrade.R.layout.fragment_login_successful);
      sKeys.put("layout/fragment_multi_collections_common_0", com.norsazo.ie.duluxtrade.R.layout.fragment_multi_collections_common);
      sKeys.put("layout/fragment_my_ideas_0", com.norsazo.ie.duluxtrade.R.layout.fragment_my_ideas);
      sKeys.put("layout/fragment_my_orders_0", com.norsazo.ie.duluxtrade.R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_my_product_0", com.norsazo.ie.duluxtrade.R.layout.fragment_my_product);
      sKeys.put("layout/fragment_my_projects_0", com.norsazo.ie.duluxtrade.R.layout.fragment_my_projects);
      sKeys.put("layout/fragment_new_idea_0", com.norsazo.ie.duluxtrade.R.layout.fragment_new_idea);
      sKeys.put("layout/fragment_new_project_0", com.norsazo.ie.duluxtrade.R.layout.fragment_new_project);
      sKeys.put("layout/fragment_news_letter_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.fragment_news_letter_bottom_sheet);
      sKeys.put("layout/fragment_nix_color_scan_result_0", com.norsazo.ie.duluxtrade.R.layout.fragment_nix_color_scan_result);
      sKeys.put("layout/fragment_nix_devices_list_fragment_0", com.norsazo.ie.duluxtrade.R.layout.fragment_nix_devices_list_fragment);
      sKeys.put("layout/fragment_opening_animation_0", com.norsazo.ie.duluxtrade.R.layout.fragment_opening_animation);
      sKeys.put("layout/fragment_order_details_0", com.norsazo.ie.duluxtrade.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_summary_0", com.norsazo.ie.duluxtrade.R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_paint_calculator_0", com.norsazo.ie.duluxtrade.R.layout.fragment_paint_calculator);
      sKeys.put("layout/fragment_paint_estimate_0", com.norsazo.ie.duluxtrade.R.layout.fragment_paint_estimate);
      sKeys.put("layout/fragment_parent_0", com.norsazo.ie.duluxtrade.R.layout.fragment_parent);
      sKeys.put("layout/fragment_password_reset_0", com.norsazo.ie.duluxtrade.R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_payment_0", com.norsazo.ie.duluxtrade.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_confirmation_0", com.norsazo.ie.duluxtrade.R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_product_compare_0", com.norsazo.ie.duluxtrade.R.layout.fragment_product_compare);
      sKeys.put("layout/fragment_product_details_page_0", com.norsazo.ie.duluxtrade.R.layout.fragment_product_details_page);
      sKeys.put("layout/fragment_product_filter_0", com.norsazo.ie.duluxtrade.R.layout.fragment_product_filter);
      sKeys.put("layout/fragment_product_list_0", com.norsazo.ie.duluxtrade.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_quantity_paintcalc_section_0", com.norsazo.ie.duluxtrade.R.layout.fragment_product_quantity_paintcalc_section);
      sKeys.put("layout/fragment_product_store_paintcalc_section_0", com.norsazo.ie.duluxtrade.R.layout.fragment_product_store_paintcalc_section);
      sKeys.put("layout/fragment_products_main_0", com.norsazo.ie.duluxtrade.R.layout.fragment_products_main);
      sKeys.put("layout/fragment_recent_colours_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.fragment_recent_colours_bottom_sheet);
      sKeys.put("layout/fragment_search_page_0", com.norsazo.ie.duluxtrade.R.layout.fragment_search_page);
      sKeys.put("layout/fragment_search_store_0", com.norsazo.ie.duluxtrade.R.layout.fragment_search_store);
      sKeys.put("layout/fragment_shopping_cart_0", com.norsazo.ie.duluxtrade.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_sign_up_0", com.norsazo.ie.duluxtrade.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_terms_consent_0", com.norsazo.ie.duluxtrade.R.layout.fragment_sign_up_terms_consent);
      sKeys.put("layout/fragment_simple_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.fragment_simple_bottom_sheet);
      sKeys.put("layout/fragment_splash_screen_0", com.norsazo.ie.duluxtrade.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_start_nix_color_scan_0", com.norsazo.ie.duluxtrade.R.layout.fragment_start_nix_color_scan);
      sKeys.put("layout/fragment_store_filter_0", com.norsazo.ie.duluxtrade.R.layout.fragment_store_filter);
      sKeys.put("layout/fragment_store_finder_0", com.norsazo.ie.duluxtrade.R.layout.fragment_store_finder);
      sKeys.put("layout/fragment_third_party_detail_0", com.norsazo.ie.duluxtrade.R.layout.fragment_third_party_detail);
      sKeys.put("layout/fragment_third_party_list_0", com.norsazo.ie.duluxtrade.R.layout.fragment_third_party_list);
      // The two fragment_tooltip tags map to the same R.layout id, matching the single entry that
      // id has in INTERNAL_LAYOUT_ID_LOOKUP. The keys differ, so neither put overwrites the other
      // even though the values are equal.
      sKeys.put("layout/fragment_tooltip_0", com.norsazo.ie.duluxtrade.R.layout.fragment_tooltip);
      sKeys.put("layout-sw600dp/fragment_tooltip_0", com.norsazo.ie.duluxtrade.R.layout.fragment_tooltip);
      sKeys.put("layout/fragment_trends_color_of_the_year_0", com.norsazo.ie.duluxtrade.R.layout.fragment_trends_color_of_the_year);
      sKeys.put("layout/fragment_user_profile_0", com.norsazo.ie.duluxtrade.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_video_guide_0", com.norsazo.ie.duluxtrade.R.layout.fragment_video_guide);
      sKeys.put("layout/fragment_video_list_0", com.norsazo.ie.duluxtrade.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_view_all_project_products_0", com.norsazo.ie.duluxtrade.R.layout.fragment_view_all_project_products);
      sKeys.put("layout/fragment_view_color_animate_0", com.norsazo.ie.duluxtrade.R.layout.fragment_view_color_animate);
      sKeys.put("layout/fragment_view_image_0", com.norsazo.ie.duluxtrade.R.layout.fragment_view_image);
      sKeys.put("layout/fragment_view_images_0", com.norsazo.ie.duluxtrade.R.layout.fragment_view_images);
      sKeys.put("layout/full_screen_progress_bar_0", com.norsazo.ie.duluxtrade.R.layout.full_screen_progress_bar);
      sKeys.put("layout/item_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.item_bottom_sheet);
      sKeys.put("layout/item_color_pillar_0", com.norsazo.ie.duluxtrade.R.layout.item_color_pillar);
      // The sw600dp tag of item_color_pillar maps to the same resource id as its default tag, so
      // getLayoutId cannot tell which folder a view came from.
      sKeys.put("layout-sw600dp/item_color_pillar_0", com.norsazo.ie.duluxtrade.R.layout.item_color_pillar);
      sKeys.put("layout/item_colour_holder_colors_0", com.norsazo.ie.duluxtrade.R.layout.item_colour_holder_colors);
      sKeys.put("layout/item_inner_child_color_pillar_0", com.norsazo.ie.duluxtrade.R.layout.item_inner_child_color_pillar);
      sKeys.put("layout/item_inner_child_color_wall_0", com.norsazo.ie.duluxtrade.R.layout.item_inner_child_color_wall);
      sKeys.put("layout/item_multi_color_common_0", com.norsazo.ie.duluxtrade.R.layout.item_multi_color_common);
      sKeys.put("layout/item_multi_color_grid_view_common_0", com.norsazo.ie.duluxtrade.R.layout.item_multi_color_grid_view_common);
      sKeys.put("layout/item_order_summary_0", com.norsazo.ie.duluxtrade.R.layout.item_order_summary);
      sKeys.put("layout/item_order_summary_subtotal_0", com.norsazo.ie.duluxtrade.R.layout.item_order_summary_subtotal);
      sKeys.put("layout/item_product_filter_row_item_0", com.norsazo.ie.duluxtrade.R.layout.item_product_filter_row_item);
      sKeys.put("layout/item_product_list_0", com.norsazo.ie.duluxtrade.R.layout.item_product_list);
      sKeys.put("layout-sw600dp/item_product_list_0", com.norsazo.ie.duluxtrade.R.layout.item_product_list);
      sKeys.put("layout/item_shopping_cart_discount_code_0", com.norsazo.ie.duluxtrade.R.layout.item_shopping_cart_discount_code);
      sKeys.put("layout/item_video_0", com.norsazo.ie.duluxtrade.R.layout.item_video);
      sKeys.put("layout/item_video_guide_0", com.norsazo.ie.duluxtrade.R.layout.item_video_guide);
      sKeys.put("layout/item_view_image_0", com.norsazo.ie.duluxtrade.R.layout.item_view_image);
      sKeys.put("layout/layout_action_confirmation_bottomsheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_action_confirmation_bottomsheet);
      sKeys.put("layout/layout_add_idea_item_0", com.norsazo.ie.duluxtrade.R.layout.layout_add_idea_item);
      sKeys.put("layout/layout_add_notes_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_add_notes_bottom_sheet);
      sKeys.put("layout/layout_add_project_item_0", com.norsazo.ie.duluxtrade.R.layout.layout_add_project_item);
      sKeys.put("layout/layout_add_to_cart_radio_btns_0", com.norsazo.ie.duluxtrade.R.layout.layout_add_to_cart_radio_btns);
      sKeys.put("layout/layout_alert_add_to_cart_0", com.norsazo.ie.duluxtrade.R.layout.layout_alert_add_to_cart);
      sKeys.put("layout-sw600dp/layout_alert_add_to_cart_0", com.norsazo.ie.duluxtrade.R.layout.layout_alert_add_to_cart);
      // Here the default tag is put before the sw600dp tag, while the switch case checks them in
      // the opposite order. Insertion order has no effect on a HashMap lookup, so neither order
      // changes the result.
      sKeys.put("layout/layout_alert_dialog_delete_ideas_0", com.norsazo.ie.duluxtrade.R.layout.layout_alert_dialog_delete_ideas);
      sKeys.put("layout-sw600dp/layout_alert_dialog_delete_ideas_0", com.norsazo.ie.duluxtrade.R.layout.layout_alert_dialog_delete_ideas);
      sKeys.put("layout/layout_all_colors_0", com.norsazo.ie.duluxtrade.R.layout.layout_all_colors);
      sKeys.put("layout/layout_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_bottom_sheet_colourcollection_0", com.norsazo.ie.duluxtrade.R.layout.layout_bottom_sheet_colourcollection);
      sKeys.put("layout/layout_bottom_sheet_new_0", com.norsazo.ie.duluxtrade.R.layout.layout_bottom_sheet_new);
      sKeys.put("layout/layout_checkout_content_add_to_cart_0", com.norsazo.ie.duluxtrade.R.layout.layout_checkout_content_add_to_cart);
      sKeys.put("layout/layout_color_home_0", com.norsazo.ie.duluxtrade.R.layout.layout_color_home);
      sKeys.put("layout/layout_colour_holder_component_0", com.norsazo.ie.duluxtrade.R.layout.layout_colour_holder_component);
      sKeys.put("layout/layout_colour_selection_item_0", com.norsazo.ie.duluxtrade.R.layout.layout_colour_selection_item);
      sKeys.put("layout/layout_disclaimer_bottomsheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_disclaimer_bottomsheet);
      sKeys.put("layout/layout_empty_orders_0", com.norsazo.ie.duluxtrade.R.layout.layout_empty_orders);
      sKeys.put("layout/layout_empty_result_nix_0", com.norsazo.ie.duluxtrade.R.layout.layout_empty_result_nix);
      sKeys.put("layout/layout_enter_idea_0", com.norsazo.ie.duluxtrade.R.layout.layout_enter_idea);
      sKeys.put("layout/layout_height_width_0", com.norsazo.ie.duluxtrade.R.layout.layout_height_width);
      sKeys.put("layout/layout_idea_item_0", com.norsazo.ie.duluxtrade.R.layout.layout_idea_item);
      sKeys.put("layout/layout_ideas_my_photos_action_bottomsheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_ideas_my_photos_action_bottomsheet);
      sKeys.put("layout/layout_item_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_item_bottom_sheet);
      sKeys.put("layout/layout_item_bottom_sheet_new_0", com.norsazo.ie.duluxtrade.R.layout.layout_item_bottom_sheet_new);
      sKeys.put("layout/layout_item_color_grid_view_0", com.norsazo.ie.duluxtrade.R.layout.layout_item_color_grid_view);
      sKeys.put("layout/layout_item_note_view_0", com.norsazo.ie.duluxtrade.R.layout.layout_item_note_view);
      // For layout_item_project_product_view, and for layout_make_a_note just below, the sw600dp
      // key is put first, in the same order as their switch cases. Both keys still lead to one
      // resource id.
      sKeys.put("layout-sw600dp/layout_item_project_product_view_0", com.norsazo.ie.duluxtrade.R.layout.layout_item_project_product_view);
      sKeys.put("layout/layout_item_project_product_view_0", com.norsazo.ie.duluxtrade.R.layout.layout_item_project_product_view);
      sKeys.put("layout-sw600dp/layout_make_a_note_0", com.norsazo.ie.duluxtrade.R.layout.layout_make_a_note);
      sKeys.put("layout/layout_make_a_note_0", com.norsazo.ie.duluxtrade.R.layout.layout_make_a_note);
      sKeys.put("layout/layout_more_options_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_more_options_bottom_sheet);
      sKeys.put("layout/layout_my_colors_0", com.norsazo.ie.duluxtrade.R.layout.layout_my_colors);
      sKeys.put("layout/layout_nav_drawer_bottom_0", com.norsazo.ie.duluxtrade.R.layout.layout_nav_drawer_bottom);
      sKeys.put("layout/layout_nav_drawer_video_guide_0", com.norsazo.ie.duluxtrade.R.layout.layout_nav_drawer_video_guide);
      sKeys.put("layout/layout_new_project_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_new_project_bottom_sheet);
      sKeys.put("layout/layout_order_summary_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_order_summary_bottom_sheet);
      sKeys.put("layout/layout_pack_size_0", com.norsazo.ie.duluxtrade.R.layout.layout_pack_size);
      sKeys.put("layout/layout_page_under_development_0", com.norsazo.ie.duluxtrade.R.layout.layout_page_under_development);
      sKeys.put("layout/layout_page_visualizer_0", com.norsazo.ie.duluxtrade.R.layout.layout_page_visualizer);
      sKeys.put("layout/layout_paint_estimate_info_0", com.norsazo.ie.duluxtrade.R.layout.layout_paint_estimate_info);
      sKeys.put("layout/layout_project_item_0", com.norsazo.ie.duluxtrade.R.layout.layout_project_item);
      sKeys.put("layout/layout_radiobutton_options_0", com.norsazo.ie.duluxtrade.R.layout.layout_radiobutton_options);
      sKeys.put("layout/layout_recently_viewed_item_individual_temp_0", com.norsazo.ie.duluxtrade.R.layout.layout_recently_viewed_item_individual_temp);
      sKeys.put("layout/layout_recently_viewed_mutliple_element_item_0", com.norsazo.ie.duluxtrade.R.layout.layout_recently_viewed_mutliple_element_item);
      sKeys.put("layout/layout_store_filter_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_store_filter_bottom_sheet);
      sKeys.put("layout/layout_total_area_0", com.norsazo.ie.duluxtrade.R.layout.layout_total_area);
      sKeys.put("layout/layout_view_more_item_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_view_more_item_bottom_sheet);
      sKeys.put("layout/layout_visualizer_info_bottom_sheet_0", com.norsazo.ie.duluxtrade.R.layout.layout_visualizer_info_bottom_sheet);
      sKeys.put("layout/news_letter_layout_0", com.norsazo.ie.duluxtrade.R.layout.news_letter_layout);
      sKeys.put("layout/opening_animation_pager_item_layout_0", com.norsazo.ie.duluxtrade.R.layout.opening_animation_pager_item_layout);
      sKeys.put("layout/order_group_layout_0", com.norsazo.ie.duluxtrade.R.layout.order_group_layout);
      sKeys.put("layout/personal_details_card_0", com.norsazo.ie.duluxtrade.R.layout.personal_details_card);
      sKeys.put("layout/product_color_section_product_detail_page_0", com.norsazo.ie.duluxtrade.R.layout.product_color_section_product_detail_page);
      sKeys.put("layout/product_compare_card_0", com.norsazo.ie.duluxtrade.R.layout.product_compare_card);
      sKeys.put("layout/product_descripton_product_details_page_section_0", com.norsazo.ie.duluxtrade.R.layout.product_descripton_product_details_page_section);
      sKeys.put("layout/product_detail_page_ideas_share_section_0", com.norsazo.ie.duluxtrade.R.layout.product_detail_page_ideas_share_section);
      sKeys.put("layout/product_details_page_hazard_details_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_hazard_details);
      sKeys.put("layout/product_details_page_market_section_layout_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_market_section_layout);
      sKeys.put("layout/product_details_page_other_desc_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_other_desc);
      sKeys.put("layout/product_details_page_other_description_section_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_other_description_section);
      sKeys.put("layout/product_details_page_price_layout_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_price_layout);
      sKeys.put("layout/product_details_page_product_info_section_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_product_info_section);
      sKeys.put("layout/product_details_page_size_section_layout_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_size_section_layout);
      sKeys.put("layout/product_details_page_special_section_parent_0", com.norsazo.ie.duluxtrade.R.layout.product_details_page_special_section_parent);
      sKeys.put("layout/product_hazard_details_product_details_page_section_0", com.norsazo.ie.duluxtrade.R.layout.product_hazard_details_product_details_page_section);
      sKeys.put("layout/product_image_name_layout_0", com.norsazo.ie.duluxtrade.R.layout.product_image_name_layout);
      sKeys.put("layout/product_type_header_0", com.norsazo.ie.duluxtrade.R.layout.product_type_header);
      sKeys.put("layout/profile_completed_percent_0", com.norsazo.ie.duluxtrade.R.layout.profile_completed_percent);
      sKeys.put("layout/signup_password_hint_0", com.norsazo.ie.duluxtrade.R.layout.signup_password_hint);
      // simple_error_dialog maps to its resource id like every other entry. The Impl suffix of its
      // binding class plays no part in this table, which holds only tags and ids.
      sKeys.put("layout/simple_error_dialog_0", com.norsazo.ie.duluxtrade.R.layout.simple_error_dialog);
      sKeys.put("layout/special_section_row_layout_0", com.norsazo.ie.duluxtrade.R.layout.special_section_row_layout);
      sKeys.put("layout/suggestion_bottomsheet_dialog_0", com.norsazo.ie.duluxtrade.R.layout.suggestion_bottomsheet_dialog);
      sKeys.put("layout/title_desc_bottomsheet_0", com.norsazo.ie.duluxtrade.R.layout.title_desc_bottomsheet);
      sKeys.put("layout/toolbar_with_back_button_0", com.norsazo.ie.duluxtrade.R.layout.toolbar_with_back_button);
      sKeys.put("layout/toolbar_with_clear_text_0", com.norsazo.ie.duluxtrade.R.layout.toolbar_with_clear_text);
      // This is the last entry, and after it the map holds 196 keys. Any tag string not listed,
      // such as one with a different folder prefix, makes getLayoutId return 0.
      sKeys.put("layout/view_all_layout_item_color_grid_view_0", com.norsazo.ie.duluxtrade.R.layout.view_all_layout_item_color_grid_view);
    }
  }
}
