package extensions

import android.content.res.Resources

/** dp to px with the display's density. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
