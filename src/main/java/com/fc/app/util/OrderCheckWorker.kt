/*
 * A WorkManager worker that asks the backend about each order stored locally as pending. doWork
 * reads the pending list from OrderManager, resolves each order's status through checkOrderStatus,
 * writes any non-PENDING status back, and removes orders that reached SUCCESS or FAILED. An error
 * on one order is logged and skipped, so the remaining orders are still checked. The worker
 * requests a retry while any order in the list it read still reports PENDING, and also on any
 * unexpected error outside the loop.
 */
package com.fc.app.util

import android.content.Context
import analytics.OrderManager
import analytics.OrderStatus
import analytics.PendingOrder
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.AppRequests
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first as awaitFirst
import java.util.Objects

/**
 * 订单检查工作器
 * 检查待处理订单的状态
 */
class OrderCheckWorker  (context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            // 获取所有待处理订单
            val orderList = OrderManager.getPendingOrdersFromLocal()
            // An empty list ends the run as success with no network calls.
            if (orderList.isEmpty()) {
                return Result.success()
            }

            // 检查每个订单的状态
            for (order in orderList) {
                try {
                    // runBlocking runs the suspend check on this worker's background thread, so
                    // orders are checked strictly one after another.
                    val status = runBlocking {
                        checkOrderStatus(order)
                    }

                    // 如果订单状态发生变化，更新本地存储
                    if (status != OrderStatus.PENDING) {
                        OrderManager.updateStatus(order.orderId, status)

                        // 如果订单已完成或失败，清理本地数据
                        if (status == OrderStatus.SUCCESS || status == OrderStatus.FAILED) {
                            OrderManager.removeOrder(order)
                            Objects.toString(status)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // 继续检查下一个订单
                }
            }

            // 如果还有未完成的订单，返回retry；否则返回success
            val stillPending = orderList.any { it.status == OrderStatus.PENDING }
            if (stillPending) {
                Result.retry()
            } else {
                 Result.success()

            }

        } catch (e: Exception) {
            e.printStackTrace()
            // A failure outside the per-order loop, such as reading the list, also asks
            // WorkManager to run the work again later.
            Result.retry()
        }
    }

    /**
     * 检查单个订单状态
     */
    private suspend fun checkOrderStatus(order: PendingOrder): OrderStatus {
        // Takes the first value emitted by the verifyPurchase flow: a non-null value counts as
        // SUCCESS, null counts as PENDING, and any exception also yields PENDING, so this method
        // never returns FAILED.
        return try {
            // 调用后端接口检查订单状态
            val response = order.orderId
            val purchasetoken = order.productId
            val productID = order.purchaseToken
            val apiResponse = AppRequests.verifyPurchase(response,purchasetoken,productID)

            val status = apiResponse.awaitFirst()

            if(status !=null){
                OrderStatus.SUCCESS
            }else{
                OrderStatus.PENDING
            }

        } catch (e: Exception) {
            // 出错时保持 PENDING 状态
            OrderStatus.PENDING
        }
    }
}
