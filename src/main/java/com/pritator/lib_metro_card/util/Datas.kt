/*
 * Pairs a query-result list with a reason string, adding JSON conversion from CommonConfig.
 */
package com.pritator.lib_metro_card.util

import com.pritator.lib_metro_card.bean.QueryResultBean

data class Datas(
    var checkCarDealerSimilarResponseList: List<QueryResultBean> = listOf(),
    var similarReason: String = ""): CommonConfig()
