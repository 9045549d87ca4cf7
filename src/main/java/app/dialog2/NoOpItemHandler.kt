package app.dialog2

import com.fc.app.module.preview.bean.SelectGarbeRioModelBean

/**
 * 显式默认空操作。
 */
val EMPTY_ITEM_HANDLER: (SelectGarbeRioModelBean) -> Unit = { }
