/*
 * Groups FoldItems under one section title, with the header arrow shown by default.
 */
package app.debug.model

data class FoldListData(
    val title: String,
    val itemList: List<FoldItem>,
    val titleShowArrow: Boolean = true
)
