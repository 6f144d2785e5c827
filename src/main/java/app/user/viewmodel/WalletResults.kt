package app.user.viewmodel

import app.repo.result.LoadResult

/** A load result's state and error under the names that the wallet's coroutines read (WalletFlowLambda, WalletLoadCoroutine). */
val LoadResult<*>.isSuccess get() = isSuccess()
val LoadResult<*>.isError get() = isError()
val LoadResult<*>.message get() = error

/** What a withdraw launches once the server has paid it: the wallet's load again, for the new balance. */
fun walletLaunch(viewModel: WalletViewModel): suspend () -> Unit = { viewModel.loadWallet() }
