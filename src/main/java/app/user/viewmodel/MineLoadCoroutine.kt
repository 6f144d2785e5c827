/*
 * Puts the data source's loadLogin result straight into stateData, without suspending.
 */
package app.user.viewmodel

fun MineViewModel.loadMine() {
        stateData.setValue(repository.getDataSource().loadLogin())
    }
