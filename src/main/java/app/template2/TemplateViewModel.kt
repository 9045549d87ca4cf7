/*
 * Holds the template screen's card state. loadPage collects a page flow into a SyncEmitter on the
 * IO dispatcher. setCards filters incoming cards and posts them to templates; when a type-5 card
 * is present, it also records that card's position and starts collecting the card flow.
 */
package app.template2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ads.interstitial.AdExceptionHandler
import analytics.ObservableEvent
import app.dispatch2.ResultCollector
import app.dispatch2.SyncEmitter
import app.repo.AppRepository
import com.fc.app.data.model.CardModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
class TemplateViewModel : ViewModel() {

    val pageState = ObservableEvent()

    val templates = MutableLiveData<List<CardModel>>()

    val selectedCards = MutableLiveData<List<CardModel>>()
    /**
     * Index of the type-5 card within the filtered list. It is -1 until setCards finds one, and a
     * later call that finds none leaves it unchanged.
     */
    var selectedIndex = -1

    fun loadPage(id: Int, cacheKey: String) {

        // Each call launches a new collection, and earlier ones keep running until viewModelScope
        // is cleared.
        viewModelScope
            .launch(Dispatchers.IO + AdExceptionHandler(this)) {
                AppRepository.get().pageFlow(id, false)
                    .collect(SyncEmitter(this@TemplateViewModel, cacheKey, 1))
            }
    }

    fun setCards(cards: List<CardModel>?) {

        //过滤组件
        val checkList = cards?.filter { card ->
            card.list?.any { it.inCard == 1 } == true
        }

        //cardType 为 5 的组件
        val currentCard =
            checkList?.firstOrNull { it.cardType == 5 }

        // Filtering keeps only cards with at least one list entry whose inCard is 1; a null card
        // list is dropped by the == true. For [A with inCard 0, B with inCard 1 and cardType 5],
        // checkList is [B] and selectedIndex becomes 0.
        if (currentCard != null) {

            selectedIndex = checkList.indexOf(currentCard)

            viewModelScope
                .launch(Dispatchers.IO + AdExceptionHandler(this)) {

                    AppRepository.get()
                        .cardFlow(false)
                        .collect(ResultCollector(this@TemplateViewModel, 7))
                }
        }

        // postValue can be called from any thread. A null cards list posts null.
        templates.postValue(checkList)
    }
}
