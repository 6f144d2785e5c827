package app.comment.data

class ListLiveData<T> : BaseLiveData<ResultHolder<T>>()
