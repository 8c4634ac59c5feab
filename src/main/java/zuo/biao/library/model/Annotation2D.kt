/*
 * Holds one annotation's metadata, custom content and anchor Property; hasChange and expand
 * default to false.
 */
package zuo.biao.library.model

data class Annotation2D(
    val id:String,
    val appVersion:String?,
    val createDate:String?,
    val creator:String?,
    val customMap: CustomMap?,
    var editDate:String?,
    var editor: String?,
    val property:Property,
    val type:String?,
    val version:String?,

    var hasChange:Boolean = false,
    var expand:Boolean = false,
)
