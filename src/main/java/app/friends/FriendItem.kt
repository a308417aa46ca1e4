/*
 * Three kinds of friends-list row: two fixed singleton rows and data rows that carry an app id.
 */
package app.friends

sealed class FriendItem {

    object ShareItem : FriendItem()

    object HeaderItem : FriendItem()

    data class Item(
        val name: String,
        val imageUrl: String,
        val appId: String
    ) : FriendItem()
}
