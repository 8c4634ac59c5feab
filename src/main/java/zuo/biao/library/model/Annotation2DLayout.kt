package zuo.biao.library.model

/**
 * Groups a named layout with its annotations; both fields may be null.
 */
data class Annotation2DLayout(
    val annotations: List<Annotation2D>?,
    val name:String?,
)
