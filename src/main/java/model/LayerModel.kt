/*
 * A plain mutable holder with no checks: currentLayer may be null, and width and height start at
 * 0.
 */
package model

import draw.history.Layer

/**
 * Layers of the clear-pen canvas, bottom first, with the layer drawing operations go to and the
 * canvas size.
 */
class LayerModel {
    val layers: MutableList<Layer> = ArrayList()
    var currentLayer: Layer? = null
    var width = 0
    var height = 0
}
