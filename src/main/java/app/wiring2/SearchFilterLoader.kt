package app.wiring2

import base.BaseViewModel
import androidx.paging.PagingData
import app.util2.f1_2
import kotlinx.coroutines.flow.MutableStateFlow
import nq.z0_2
import p3.g0_2
import p3.h1_2
import usecase.SearchDataUseCase

class SearchFilterLoader(
    val dataSource: SearchDataUseCase
) : BaseViewModel() {

    init {
        // The same PagingData(...) expression is evaluated twice, once inside MutableStateFlow and once as the
        // last argument. Each is a separate call. scope is read during construction.
        f1_2.m(
        MutableStateFlow(
            PagingData(
                nq.i_2(
                    g0_2.d_2(bn.y_2.a)
                ),
                PagingData.e,
                PagingData.f,
                h1_2.b,
            )
        ),

        scope,
            z0_2.a_2.b,
            PagingData(
                nq.i_2(
                    g0_2.d_2(bn.y_2.a)
                ),
                PagingData.e,
                PagingData.f,
                h1_2.b,
            )
        )
    }

}
