/*
 * Fetches automatic product lists for home-page rows that have no content yet. loadAutoRowContents
 * picks the eligible rows, attaches result and error observers on a new HomeListAutoRowViewModel,
 * and then sends one request per row. Each row's autoFilterListCallingValue flag is set true when
 * its request starts and cleared when a matching result or error arrives.
 */
package tv.jalvatec.adapter.main.home.functionality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.repository.main.MainRepositoryImp
import tv.jalvatec.ui.main.viewModel.HomeListAutoRowViewModel

const val MAX_TRUE_VALUE_TIME = 5000

private val autoFilterListCallingLiveData = HashMap<String, MutableLiveData<Any>>()

fun callHomePageAutoRowService(lifecycleOwner: LifecycleOwner, viewModel: HomeListAutoRowViewModel, item: HomePageRow) {

    item.autoFilterListCallingValue = true
    viewModel.getHomePageAutoRowList(item.autoProducts?.logic, item.autoProducts?.tid)
}

fun listenToAutoRowResult(lifecycleOwner: LifecycleOwner, viewModel: HomeListAutoRowViewModel, items: List<HomePageRow>) {

    viewModel.observeHomeAutoRowList().observe(lifecycleOwner) {

        // Every row whose logicTag matches the emitted value's a field gets the same list, so rows
        // that share a tag are all filled.
        items.filter { _it -> it.a == _it.logicTag }.forEach { item ->

            item.autoFilterList = it.b?.result?.toMutableList()
            item.autoFilterListCallingValue = false
            println("AutoRow reveived ${it.a}")
        }
    }

    viewModel.observeHomeAutoRowCallError().observe(lifecycleOwner) {

        // An error with any other message leaves the matching rows' calling flag still true.
        if (it.errorMessage == "error") {
            items.filter { _it -> it.errorTag == _it.logicTag }.forEach { item ->

                item.autoFilterListCallingValue = false
                println("AutoRow failed ${it.errorMessage}")
            }
        }
    }

}

fun getAutoFilterListCallingLiveData() = autoFilterListCallingLiveData

fun listenToServiceResult(lifecycleOwner: LifecycleOwner, viewModel: HomeListAutoRowViewModel, items: List<HomePageRow>) {

    listenToAutoRowResult(lifecycleOwner, viewModel, items)
}

fun loadAutoRowContents(lifecycleOwner: LifecycleOwner, repository: MainRepositoryImp, rowList: List<HomePageRow>) {

    val viewModel = HomeListAutoRowViewModel(repository)

    val needToBeLoadedItemList = mutableListOf<HomePageRow>()
    rowList.forEach { item ->

        if (item.type == "normal_auto" && item.children.isNullOrEmpty() && item.autoFilterList.isNullOrEmpty()) {

            needToBeLoadedItemList.add(item)
        }
    }

    if (!needToBeLoadedItemList.isNullOrEmpty()) {

        // The observers are attached before any request is sent.
        listenToServiceResult(lifecycleOwner, viewModel, needToBeLoadedItemList)

        needToBeLoadedItemList.forEach { item ->

            if (item.type == "normal_auto") { callHomePageAutoRowService(lifecycleOwner, viewModel, item) }
        }
    }
}
