package app.template2

import app.ui.binding.ItemCardListBinding

// The card row's name for the cover image of item_card_list.
val ItemCardListBinding.ivCover get() = ivIcon
