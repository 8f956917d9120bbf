/*
 * Shows one article passed in as a Parcelable argument. onCreate reads the article, onCreateView
 * inflates the data-binding layout, and onViewCreated fills the toolbar, title, description and
 * image from it. When the article has a URL, a looked-up read-more phrase is appended to the
 * description and made clickable. The image uses the tablet thumbnail on tablets and otherwise the
 * general thumbnail. The article must be set in onCreate before onViewCreated runs, because every
 * read of it there uses a non-null assertion.
 */
package com.norsazo.views.fragments.newsarticle

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.databinding.FragmentArticleDetailsBinding
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.IdeasArticlesBySequenceModel
import com.norsazo.utils.StringUtils
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.ImageUrlUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.framework.base.BaseFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.TextLookup

class ArticleDetailFragment : BaseFragment(),BaseFragmentCallbacks {

    lateinit var binding: FragmentArticleDetailsBinding

    /**
     * Filled from the "article_model" argument in onCreate, and stays null when the fragment has
     * no arguments.
     */
    var article :IdeasArticlesBySequenceModel?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            article = arguments?.getParcelable("article_model")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_details, container, false)
        return binding.root
     }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title comes from a TextLookup key, not a string resource. The drawer is then
        // disabled on the host, which must be a MainActivity for the cast to succeed.
        showToolbar(binding.toolbarLayout.root, TextLookup.text(requireContext(), "article_title_text"))
        (requireActivity() as MainActivity).disableDrawer()
        binding.articleTitle.text = article!!.newsArticleTitle
        if (article!!.newsArticleUrl != null) {
            val readMore = TextLookup.text(requireContext(), "read_more_text")
            // The same readMore string is put at the end of the text and also passed on its own to
            // getClickableText, together with the article URL.
            val articleDesc = article!!.newsArticleDescription + " " + readMore
            binding.articleDescription.text = StringUtils.getClickableText(requireActivity(), articleDesc, readMore, article!!.newsArticleUrl)
                // Without LinkMovementMethod, taps on a link span in a TextView are not
                // dispatched, so the text would show but not respond.
                binding.articleDescription.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.articleDescription.text = article!!.newsArticleDescription
        }
        // Tablets use the tablet thumbnail first. On a phone, or when the tablet thumbnail is
        // null, the general thumbnail is used. An empty tablet value is not null, so it does not
        // fall back.
        var imageUrl:String? = null
        if (DialogUtils.isTablet(binding.articleImage.context)) {
            imageUrl = article!!.newsArticleThumbnailIpadTablet
        }
        if (imageUrl == null) {
            imageUrl = article!!.newsArticleThumbnail
        }
        // A null or empty URL (no thumbnail at all) leaves the image view and loader untouched.
        if (!imageUrl.isNullOrEmpty()) {
            // The loader is hidden as soon as a URL exists, even if no drawable is found below.
            binding.imageLoader.visibility = View.GONE
            // Slashes become dashes, e.g. "a/b.png" becomes "a-b.png", and the result is the key
            // passed to getBitmapDrawable.
            imageUrl= imageUrl.replace("/", "-")
            val drawable = ImageUrlUtils.getBitmapDrawable(context, imageUrl)
            // A null drawable leaves the image view as it is; nothing is loaded.
            if (drawable != null) {
                Glide.with(requireContext())
                    .load(drawable)
                    .into(binding.articleImage)
            }
        }
    }
}
