/*
 * Closed set of immutable node kinds, each a data class implementing Renderable2 and through it
 * DisplayConfig, so a when over a Renderable2 can cover every kind without an else branch. Text,
 * SymbolImg and Image hold content, while Box, Row, Column, WeightBox and Table hold only layout
 * settings and keep no list of children themselves.
 */
package app.core

@KeepMarker4
sealed interface Renderable2 : DisplayConfig {
  @KeepMarker4
  data class Text(
    val text: String,
    val style: GestureEvent?,
    val align: WindowGeom,
  ) : Renderable2

  @KeepMarker4
  data class SymbolImg(
    val svgAssetName: String,
    val width: Float?,
    val height: Float?,
    val tintHex: Int?,
    val preserveAspectRatio: NamedResource?,
  ) : Renderable2

  @KeepMarker4
  data class Image(
    val bitmap: androidx.compose.ui.graphics.ImageBitmap?,
    val request: SurfaceRole?,
  ) : Renderable2

  @KeepMarker4
  data class Box(
    val fill: SoundManager?,
    val radius: CryptoProvider2,
    val padding: CryptoProvider2,
    val spacing: Float,
    val border: Dispatcher44?,
    val shadow: BarGroup?,
    val minWidth: Float?,
    val minHeight: Float?,
    val maxWidth: Float?,
    val maxHeight: Float?,
  ) : Renderable2

  @KeepMarker4
  data class Row(
    val crossAlign: ViewConfig,
    val mainAlign: RenderConfig,
    val wrap: Boolean,
  ) : Renderable2

  @KeepMarker4
  data class Column(
    val mainAlign: RenderConfig,
    val crossAlign: ViewConfig,
  ) : Renderable2

  @KeepMarker4
  data class WeightBox(
    val weight: Float,
    val minWidth: Float,
    val minHeight: Float,
    val mainAlign: RenderConfig,
    val crossAlign: ViewConfig,
  ) : Renderable2

  @KeepMarker4
  data class Table(
    val columnWeights: List<Float>,
    val rowHeights: List<Float>,
  ) : Renderable2
}
