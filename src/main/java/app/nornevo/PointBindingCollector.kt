/*
 * Binds each emitted Point to the fragment's views one section at a time: cover and gallery,
 * favorite button, info links and description, tips, route block, and the dial and contact
 * buttons. Every emission overwrites visibility, text and click listeners. Each listener is built
 * with the current point, so later clicks act on the latest data. Text fields that are null or
 * blank hide their views, and an empty gallery hides the indicator.
 */
package app.nornevo

import app.appinfo.ClickHandler
import app.gallery.GalleryClickListener
import app.feedback.inquiry.ClickDispatcher
import app.text.formatHtml
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.data.models.Media
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.ui.single_poi.NorneVoFragment
import android.view.View

class PointBindingCollector(private val fragment: NorneVoFragment) : FlowCollector<Point> {
  override suspend fun emit(point: Point) {
    // --- Cover image + gallery ---
    val binding = this.fragment.binding
    val coverImage = binding.coverImage
    val gallery = point.gallery
    val coverFilename = gallery?.cover
    // enqueue returns at once, and the image is loaded and set into coverImage asynchronously.
    coverImage.context.imageLoader.enqueue(ImageRequest.Builder(coverImage.context).data(coverFilename).target(coverImage).build())
    // A missing gallery or media list becomes an empty list, so no URLs are collected and the
    // indicator hides.
    val allGallery = gallery?.media?.data ?: emptyList<Media>()
    val galleryUrls = ArrayList<String>(allGallery.size)
    val mediaIterator = allGallery.iterator()
    while (mediaIterator.hasNext()) {
      galleryUrls.add(mediaIterator.next().filename)
    }
    // setOnClickListener replaces any earlier listener, so only the current emission's URL list is
    // reachable from a click.
    binding.coverImage.setOnClickListener(GalleryClickListener(1, galleryUrls, this.fragment))
    val galleryIndicator = binding.galleryIndicator
    val indicatorUrls = galleryUrls
    galleryIndicator.visibility = if (indicatorUrls.isNotEmpty()) View.VISIBLE else View.GONE
    val listOfUrls = galleryUrls
    galleryIndicator.setGallery(listOfUrls)
    galleryIndicator.setClickListener(this.fragment)

    // --- Favorite button ---
    val binding2 = this.fragment.binding
    binding2.favoriteButton.isSelected = point.saved
    binding2.favoriteButton.setOnClickListener(FavoriteClickListener(binding2, this.fragment, point))

    // --- Info section ---
    val infoBinding = this.fragment.binding.infoBinding
    infoBinding.titleView.setTitle(point.translation.name)
    infoBinding.subtitle.text = point.city.translation.name
    val facebook = point.facebookLink
    // isNullOrBlank hides the button for null, "" or "  " alike, and the listener is still
    // attached either way.
    infoBinding.btnFacebook.visibility = if (!facebook.isNullOrBlank()) View.VISIBLE else View.GONE
    infoBinding.btnFacebook.setOnClickListener(ClickDispatcher(1, this.fragment, point))
    val instagram = point.instagramLink
    infoBinding.btnInstagram.visibility = if (!instagram.isNullOrBlank()) View.VISIBLE else View.GONE
    infoBinding.btnInstagram.setOnClickListener(NorneVoClickListener(0, this.fragment, point))
    val website = point.websiteLink
    infoBinding.btnWebsite.visibility = if (!website.isNullOrBlank()) View.VISIBLE else View.GONE
    // DialClickListener and ContactClickListener are also used for btnDial and btnContact below,
    // with 1 as the third argument instead of 0.
    infoBinding.btnWebsite.setOnClickListener(DialClickListener(this.fragment, point, 0))
    val email = point.email
    infoBinding.btnEmail.visibility = if (!email.isNullOrBlank()) View.VISIBLE else View.GONE
    infoBinding.btnEmail.setOnClickListener(ContactClickListener(this.fragment, point, 0))
    // The whole row is hidden only when all four links are blank, and shown again once one is not.
    infoBinding.linksFlow.visibility = if (listOf(facebook, instagram, website, email).all { it.isNullOrBlank() }) View.GONE else View.VISIBLE
    val rawDescription = point.translation.description
    val descriptionView = infoBinding.description
    val text = rawDescription
    // The description and its label follow the same visibility rule.
    descriptionView.visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
    val description = infoBinding.descriptionLabel
    val text2 = rawDescription
    description.visibility = if (!text2.isNullOrBlank()) View.VISIBLE else View.GONE
    infoBinding.description.text = rawDescription.formatHtml()
    // "See more" is shown only when the last line of the description is ellipsized
    if (!infoBinding.description.isLaidOut || infoBinding.description.isLayoutRequested) {
      // Before the view is laid out, or while a layout is pending, its Layout is missing or stale,
      // so the check waits for the next layout pass.
      infoBinding.description.addOnLayoutChangeListener(
          SeeMoreVisibilityListener(infoBinding))
    } else {
      val ellipsisCount = infoBinding.description.layout.getEllipsisCount(
          infoBinding.description.lineCount - 1)
      infoBinding.btnSeeMore.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
    }
    infoBinding.btnSeeMore.setOnClickListener(ClickHandler(5, this.fragment))

    // --- Tips and advices ---
    val binding3 = this.fragment.binding
    val rawTips = point.translation.tipsAndAdvices
    // The tips text is set even when the section is hidden.
    binding3.tipsAndAdvices.root.visibility = if (!rawTips.isNullOrBlank()) View.VISIBLE else View.GONE
    binding3.tipsAndAdvices.text.text = rawTips.formatHtml()

    // --- Route block ---
    binding3.routeBlock.root.setOnClickListener(NorneVoClickListener(1, this.fragment, point))

    // --- Dial & Contact ---
    val binding5 = this.fragment.binding
    binding5.btnDial.setOnClickListener(DialClickListener(this.fragment, point, 1))
    binding5.btnContact.setOnClickListener(ContactClickListener(this.fragment, point, 1))
  }
}
