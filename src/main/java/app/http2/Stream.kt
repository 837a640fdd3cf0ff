package app.http2

/** An open HTTP/2 stream: [windowSize] is how many bytes may still be sent on it. */
class Stream(val id: Int, var windowSize: Long)
