package app.news.config

/**
 * The news item handed to a detail page: its simple name is the intent extra's key under which
 * [News360Impl] puts the item.
 */
class DetailTransferInfo
