package support.livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Observes a source and puts each value, mapped, into the mediator (the observer of Transformations.map). */
class MappingObserver<X, Y>(
    private val target: MediatorLiveData<Y>,
    private val mapper: Function<X, Y>
) : Observer<X> {

    override fun onChanged(value: X) {
        target.value = mapper.apply(value)
    }
}
