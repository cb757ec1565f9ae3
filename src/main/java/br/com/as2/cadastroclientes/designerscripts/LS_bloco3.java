/*
 * Lays out a two-column block when the layout loads: every view is first scaled with a 0.3 rate,
 * then each is placed from the root width and height or from its parent panel's size. Pbloco3
 * spans the full width, pnl5 and pnl6 split it into columns, and pnl6a and pnl6b split pnl6 into
 * halves. The child views are then placed inside pnl5 and pnl6. Many lines read a size or position
 * set by an earlier line, so the statement order must be kept.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco3 {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootpanel,anywheresoftware.b4a.keywords.LayoutValues _lv,Map _props,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,int _width,int _height,float _scale) throws Exception {
// The rate must be set before scaleAll so the scaling pass uses it.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("pbloco3").vw.setLeft((int)(0 / 100.0 * ((int) (_width) - 0)));
_views.get("pbloco3").vw.setWidth((int)(0 + 100 / 100.0 * ((int) (_width) - (0))));
_views.get("pnl5").vw.setWidth((int)(0 + 48.5 / 100.0 * ((int) (_width) - (0))));
_views.get("pnl5").vw.setLeft((int)(0 + 1 / 100.0 * ((int) (_width) - (0))));
_views.get("pnl6").vw.setWidth((int)(0 + 48.5 / 100.0 * ((int) (_width) - (0))));
// Right-aligns pnl6 at 99% of the width, so it needs the width set on the line before. With _width
// 1000, pnl5 spans 10 to 495 and pnl6 spans 505 to 990, leaving a 10-pixel gap.
_views.get("pnl6").vw.setLeft((int)(0 + 99 / 100.0 * ((int) (_width) - (0)) - (_views.get("pnl6").vw.getWidth())));
_views.get("pnl5").vw.setTop((int)(0 + 2 * _scale));
_views.get("pnl6").vw.setTop((int)(0 + 2 * _scale));
// Subtracts the 2*_scale top offset so the column's bottom meets pbloco3's bottom.
_views.get("pnl5").vw.setHeight((int)(_views.get("pbloco3").vw.getHeight() - (0 + 2 * _scale)));
_views.get("pnl6").vw.setHeight((int)(_views.get("pbloco3").vw.getHeight() - (0 + 2 * _scale)));
_views.get("pnl6a").vw.setTop((int)(0 / 100.0 * ((int) (_views.get("pnl6").vw.getHeight()) - 0)));
_views.get("pnl6a").vw.setHeight((int)(0 + 100 / 100.0 * ((int) (_views.get("pnl6").vw.getHeight()) - (0))));
_views.get("pnl6b").vw.setTop((int)(0 / 100.0 * ((int) (_views.get("pnl6").vw.getHeight()) - 0)));
_views.get("pnl6b").vw.setHeight((int)(0 + 100 / 100.0 * ((int) (_views.get("pnl6").vw.getHeight()) - (0))));
_views.get("pnl6a").vw.setLeft((int)(0 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - 0)));
_views.get("pnl6a").vw.setWidth((int)(0 + 50 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - (0))));
_views.get("pnl6b").vw.setLeft((int)(50 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - 0)));
// Pnl6b takes the remainder of pnl6's width rather than its own 50%. With a width of 485, pnl6a
// gets 242 and pnl6b starts at 242 with a width of 242.
_views.get("pnl6b").vw.setWidth((int)(_views.get("pnl6").vw.getWidth() - (50 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - 0))));
_views.get("btnresumo").vw.setLeft((int)(50 / 100.0 * ((int) (_views.get("pnl5").vw.getWidth()) - 0) - (_views.get("btnresumo").vw.getWidth() / 2)));
// Centers the button in pnl5 and then raises it by 15*_scale.
_views.get("btnresumo").vw.setTop((int)(50 / 100.0 * ((int) (_views.get("pnl5").vw.getHeight()) - 0) - 15 * _scale - (_views.get("btnresumo").vw.getHeight() / 2)));
_views.get("lbresumo").vw.setLeft((int)(0 / 100.0 * ((int) (_views.get("pnl5").vw.getWidth()) - 0)));
_views.get("lbresumo").vw.setWidth((int)(0 + 100 / 100.0 * ((int) (_views.get("pnl5").vw.getWidth()) - (0))));
// Centers lbresumo vertically in the space between the button's bottom and pnl5's bottom.
_views.get("lbresumo").vw.setTop((int)((_views.get("btnresumo").vw.getTop() + _views.get("btnresumo").vw.getHeight()) + ((_views.get("pnl5").vw.getHeight() - (_views.get("btnresumo").vw.getTop() + _views.get("btnresumo").vw.getHeight())) / 2.0) - (_views.get("lbresumo").vw.getHeight() / 2.0)));
// Right-aligns the label inside pnl5, using a margin of 5% of the root width rather than of pnl5's
// width.
_views.get("lbnovografico").vw.setLeft((int)(_views.get("pnl5").vw.getWidth() - (5 / 100.0 * ((int) (_width) - 0)) - (_views.get("lbnovografico").vw.getWidth())));
_views.get("lbnovografico").vw.setTop((int)((_views.get("btnresumo").vw.getTop()) - (5 * _scale) - _views.get("lbnovografico").vw.getHeight()));
_views.get("btndica").vw.setLeft((int)(50 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - 0) - (_views.get("btndica").vw.getWidth() / 2)));
// Places the button's center at pnl6 height / 3.5. For a height of 350, the center is at 100.
_views.get("btndica").vw.setTop((int)(_views.get("pnl6").vw.getHeight() / 3.5 - (_views.get("btndica").vw.getHeight() / 2)));
_views.get("lbdica1").vw.setLeft((int)(0 + 10 * _scale));
_views.get("lbdica1").vw.setWidth((int)(_views.get("pnl6").vw.getWidth() - (0 + 10 * _scale) - (0 + 10 * _scale)));
// Puts lbdica below btndica with a gap of 1% of the root height.
_views.get("lbdica").vw.setTop((int)((_views.get("btndica").vw.getTop() + _views.get("btndica").vw.getHeight()) + (_height) * 0.01));
_views.get("lbdica").vw.setLeft((int)(50 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - 0) - (_views.get("lbdica").vw.getWidth() / 2)));
// Lbdica's top has to be set before this line, because lbdica1 starts 1*_scale below lbdica's
// bottom.
_views.get("lbdica1").vw.setTop((int)((_views.get("lbdica").vw.getTop() + _views.get("lbdica").vw.getHeight()) + (1.0 * _scale)));
// The height fills down to 2*_scale above pnl6's bottom, and it goes negative if lbdica reaches
// lower than that.
_views.get("lbdica1").vw.setHeight((int)(_views.get("pnl6").vw.getHeight() - (0 + 2 * _scale) - ((_views.get("lbdica").vw.getTop() + _views.get("lbdica").vw.getHeight()) + (1.0 * _scale))));
// Puts the label's bottom edge at lbdica's vertical midpoint.
_views.get("lbdicavideo").vw.setTop((int)((_views.get("lbdica").vw.getTop()) + (_views.get("lbdica").vw.getHeight()) / 2.0 - (_views.get("lbdicavideo").vw.getHeight())));
// Centers the label at half of pnl6's width, plus half of pnl6b's width, plus a quarter of
// btndica's width.
_views.get("lbdicavideo").vw.setLeft((int)((50 / 100.0 * ((int) (_views.get("pnl6").vw.getWidth()) - 0)) + (0)+(50 / 100.0 * ((int) (_views.get("pnl6b").vw.getWidth()) - 0)) + (_views.get("btndica").vw.getWidth()) / 4.0 - (_views.get("lbdicavideo").vw.getWidth() / 2)));
_views.get("lbdicatexto").vw.setTop((int)((_views.get("lbdica").vw.getTop()) + (_views.get("lbdica").vw.getHeight()) / 2.0 - (_views.get("lbdicatexto").vw.getHeight())));
// Centers the label at half of pnl6a's width minus a quarter of btndica's width.
_views.get("lbdicatexto").vw.setLeft((int)((50 / 100.0 * ((int) (_views.get("pnl6a").vw.getWidth()) - 0)) + (0)+(0 / 100.0 * ((int) (_views.get("pnl6a").vw.getWidth()) - 0)) - (_views.get("btndica").vw.getWidth()) / 4.0 - (_views.get("lbdicatexto").vw.getWidth() / 2)));

	}
}
