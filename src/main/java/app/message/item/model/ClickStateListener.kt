package app.message.item.model

import androidx.databinding.Observable
import com.mc.cpyr.rgp.model.data.MsgReadState

/**
 * Keeps [MessageItem.checked] in sync with whether the read state is [MsgReadState.CLICK].
 */
class ClickStateListener(
    val viewModel: MessageItem
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.checked.set(
            viewModel.readState.get() == MsgReadState.CLICK.state
        )
    }

}
