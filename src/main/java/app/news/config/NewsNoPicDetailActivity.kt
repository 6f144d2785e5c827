package app.news.config

import androidx.appcompat.app.AppCompatActivity

/**
 * The page of a news item without pictures, opened by [News360Impl] with the item under
 * [DetailTransferInfo]'s name. Its views are not in the code.
 */
class NewsNoPicDetailActivity : AppCompatActivity()
