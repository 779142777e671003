/*
 * Fetches the menu from remoteDataSource and reports progress through viewState as a loading,
 * success or error state. On success the items are stored in menuList before SuccessState is
 * posted, so observers can read menuList when the signal arrives.
 */
package com.caltatia.smartport.ui.home.dailymenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.responses.MenuModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class MenuViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<MenuViewState>()
    val getViewState: LiveData<MenuViewState> = viewState

    /**
     * Public and mutable, and replaced as a whole by updateMenuList.
     */
    val menuList = mutableListOf<MenuModel>()

    private fun updateMenuList(list: List<MenuModel>) {
        menuList.apply {
            clear()
            addAll(list)
        }
    }

    fun requestGetMenu() {
        // Adding the subscription to compositeDisposable lets it be disposed along with the other
        // subscriptions. postValue accepts results from any thread.
        compositeDisposable.addAll(
            remoteDataSource.getMenu()
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> {
                            viewState.postValue(MenuViewState.LoadingState)
                        }

                        Status.SUCCESS -> {
                            // A SUCCESS result is expected to carry data, and an ERROR result a
                            // message. Both are force-unwrapped.
                            updateMenuList(it.data!!.menuList)
                            viewState.postValue(MenuViewState.SuccessState)
                        }

                        Status.ERROR -> {
                            viewState.postValue(MenuViewState.ErrorState(it.message!!))
                        }
                    }
                }
        )
    }
}
