package app.comment.data

/**
 * 关系：ResultCallback的基本抽象类
 */
abstract class AbstractDataSource : ResultCallback
