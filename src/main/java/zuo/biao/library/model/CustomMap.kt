package zuo.biao.library.model

/**
 * Carries an annotation's content, head, name and subType text; every field is nullable.
 */
data class CustomMap(
    var content:String?, 
    var head:String?,
    var name:String?,
    val subType:String?,
)
