package app.text

import androidx.core.text.HtmlCompat

/** The text's HTML as styled text; a null text gives an empty one. */
fun String?.formatHtml(): CharSequence =
    HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
