package zuo.biao.library.model

/**
 * Wraps a comma-separated anchor string and parses two coordinates from it again on each read.
 */
data class Property(
    var anchor:String
) {
    /**
     * For "3.5,7" this is 3.5; an empty first part, as in "" or ",7", gives 0.0.
     */
    val right: Double
    get() {
        val split = anchor.split(",")
        return if (split[0].isNotEmpty()) split[0].toDouble() else 0.0
    }
    val bottom: Double
        get() {
        val split = anchor.split(",")
        // For "3.5,7" this is 7.0; an anchor without a comma gives 0.0.
        return if (split.size>1) split[1].toDouble() else 0.0
    }

}
