/*
 * Describes a feed card and its templates, parcelable so that ClassifyVideoListActivity can
 * receive it. onSeeAll opens that screen with this card. onMake finds the tapped template by id
 * and either opens its entrance or passes it the templates of the same func type. Both methods log
 * an analytics event only for position 0.
 */
package com.fc.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import analytics.AnalyticsTracker
import com.fc.app.module.home.ClassifyVideoListActivity
import com.google.gson.annotations.SerializedName as b
data class CardModel(
    @b("id") val id: Int,
    @b("card_name") val name: String? = null,
    @b("card_type") val cardType: Int,
    @b("cover_url_list") val coverUrlList: List<String>?,
    @b("tmpl_list") val list: List<TemplateModel>? = null,
    @b("aspect_ratio") val aspectRatio: String,
) : Parcelable {

    companion object {
        const val TYPE_EMPTY = -1
        const val TYPE_ENTRANCE = 1
        const val TYPE_CATEGORY = 2
        const val TYPE_BIG = 3
        const val ICON_CARD = 4
        const val TYPE_TEXT = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardModel> {
            override fun createFromParcel(parcel: Parcel): CardModel = CardModel(parcel)
            override fun newArray(size: Int): Array<CardModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a change to one method must be made in
     * the other as well.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else mutableListOf<TemplateModel>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(TemplateModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(cardType)
        out.writeStringList(coverUrlList)
        // The presence flag keeps a null list distinct from an empty one after the round trip.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(aspectRatio)
    }

    fun onSeeAll(context: Context, position: Int) {
        // A null name skips both the event and the navigation.
        name?.also {
            if (position == 0) {
                AnalyticsTracker.dispatchEvent(
                    eventName = AnalyticsTracker.eventCode(703),
                    params = hashMapOf(AnalyticsTracker.productKey to it)
                )
            }
            ClassifyVideoListActivity.start(context, this@CardModel)
        }
    }

    fun onMake(context: Context, tmplId: Int, position: Int) {
        this.toString()
        if (name != null && position == 0) {
            AnalyticsTracker.dispatchEvent(
                eventName = AnalyticsTracker.eventCode(702),
                params = hashMapOf(AnalyticsTracker.productKey to this.name)
            )
        }
        // If the list is null or holds no template with this id, the tap only logs the optional
        // 702 event.
        list?.firstOrNull { it.id == tmplId }?.also { model ->
            AnalyticsTracker.logFuncOpen(model.funcType.toString(), model.classifyId.toString(), model.id.toString())
            // A lone template of its type, or func types 1, 2 and 22, open their entrance directly
            if (list.count { it.funcType == model.funcType } == 1 ||
                model.funcType == 1 ||
                model.funcType == 2 ||
                model.funcType == 22
            ) model.onEntrance(context, position, cardType)
            else model.onMake(
                context, list.filter { it.funcType == model.funcType }, position = list
                    .filter { it.funcType == model.funcType }
                    .indexOfFirst { it.id == model.id }
                    .let { if (it == -1) 0 else it }
            )
        }
    }
}
