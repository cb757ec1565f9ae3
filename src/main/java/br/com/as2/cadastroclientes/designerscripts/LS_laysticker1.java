/*
 * Lays out a screen as a stack of full-width blocks. pnlab sits at the top, pinfo directly under
 * it, and pcontent takes the remaining height. lbpacotes is aligned to pinfo's bottom, and
 * pnlcomunicado holds an icon with two labels in a column to its right. Several steps read
 * positions or sizes written by earlier steps, so the statements must keep their order. Every
 * looked-up name must be a key of views.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_laysticker1 {
    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // Scaling must come before the rules, so every size read afterwards is already scaled.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // pnlab.Width = UserWidth * 1
        ViewWrapper<?> pnlab = views.get("pnlab").vw;
        // width, height and scale play the roles of UserWidth, UserHeight and UserScale in the
        // rule comments. The int casts below truncate toward zero.
        double userWidth = width;
        double fullWidth = userWidth * 1.0;
        int fullWidthPx = (int) fullWidth;
        pnlab.setWidth(fullWidthPx);
        // pcontent.Width = UserWidth * 1
        views.get("pcontent").vw.setWidth(fullWidthPx);
        // pinfo.Width = UserWidth * 1
        views.get("pinfo").vw.setWidth(fullWidthPx);
        // pinfo.Top = pnlab.Top + pnlab.Height
        views.get("pinfo").vw.setTop(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight());
        // pinfo.Left = 0
        views.get("pinfo").vw.setLeft(0);
        // pinfo.Width = (UserWidth - 0) * 1
        views.get("pinfo").vw.setWidth((int) (fullWidth - 0.0));
        // lbpacotes.Top = pinfo.Height - lbpacotes.Height
        views.get("lbpacotes").vw.setTop(views.get("pinfo").vw.getHeight() - views.get("lbpacotes").vw.getHeight());
        // lbpacotes.Left = UserWidth * 0.02
        ViewWrapper<?> lbpacotesForLeft = views.get("lbpacotes").vw;
        // This 2% margin is reused for lbpacotes, for ivcomunicado's left and for the gap after
        // the icon. At 1000 px it is 20, so lbpacotes gets left 20 and width 1000 - 40 = 960, with
        // equal margins on both sides.
        double sideMargin = 0.02 * userWidth;
        int sideMarginPx = (int) sideMargin;
        lbpacotesForLeft.setLeft(sideMarginPx);
        // lbpacotes.Width = pinfo.Width - 2 * margin
        ViewWrapper<?> lbpacotesForWidth = views.get("lbpacotes").vw;
        // pinfo's width here is the full width set above, so lbpacotes' width depends on that
        // earlier step.
        double pinfoWidthForLbpacotes = views.get("pinfo").vw.getWidth();
        lbpacotesForWidth.setWidth((int) (pinfoWidthForLbpacotes - sideMargin - sideMargin));
        // pcontent.Top = pinfo.Top + pinfo.Height + 2 * UserScale
        ViewWrapper<?> pcontentForTop = views.get("pcontent").vw;
        // pcontent's top is computed after pinfo's top has been moved under pnlab, otherwise it
        // would use the old top. With pnlab top 0 and height 150, pinfo height 200 and scale 2,
        // pcontent's top is 350 + 4 = 354.
        double pinfoBottom = views.get("pinfo").vw.getTop() + views.get("pinfo").vw.getHeight();
        double userScale = scale;
        double doubleScale = userScale * 2.0;
        pcontentForTop.setTop((int) (pinfoBottom + doubleScale));
        // pcontent.Height = UserHeight * 1 - (pnlab.Height + pinfo.Height)
        ViewWrapper<?> pcontentForHeight = views.get("pcontent").vw;
        double userHeight = height;
        // The height subtracts only the two header heights. With height 2000, pnlab 150 and pinfo
        // 200, pcontent's height is 1650.
        double headerHeight = views.get("pnlab").vw.getHeight() + views.get("pinfo").vw.getHeight();
        pcontentForHeight.setHeight((int) (userHeight * 1.0 - headerHeight));
        // pnlcomunicado.Left = UserWidth * 0.01
        ViewWrapper<?> pnlcomunicadoForLeft = views.get("pnlcomunicado").vw;
        // pnlcomunicado gets a 1% margin on each side. At 1000 px that is left 10 and width 980.
        double smallMargin = userWidth * 0.01;
        pnlcomunicadoForLeft.setLeft((int) smallMargin);
        // pnlcomunicado.Width = pinfo.Width - 2 * margin
        ViewWrapper<?> pnlcomunicadoForWidth = views.get("pnlcomunicado").vw;
        double pinfoWidthForPanel = views.get("pinfo").vw.getWidth();
        pnlcomunicadoForWidth.setWidth((int) (pinfoWidthForPanel - smallMargin - smallMargin));
        // ivcomunicado.Left = UserWidth * 0.02
        views.get("ivcomunicado").vw.setLeft(sideMarginPx);
        // lbtitulocom.Left = ivcomunicado.Left + ivcomunicado.Width + 0.02 * UserWidth
        ViewWrapper<?> lbtitulocomForLeft = views.get("lbtitulocom").vw;
        // The title starts one 2% margin right of the icon's right edge, so the icon must be
        // placed first. An icon at left 20 and width 80 gives the title left 120.
        double iconEndForTitle = views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth();
        lbtitulocomForLeft.setLeft((int) (iconEndForTitle + sideMargin));
        // lbtitulocom.Width = pnlcomunicado.Width - 2 * UserScale - lbtitulocom.Left
        ViewWrapper<?> lbtitulocomForWidth = views.get("lbtitulocom").vw;
        // This reads pnlcomunicado's width, so it must follow that panel's sizing. The width is
        // the panel width minus 2 * scale minus the title's left: 980 - 4 - 120 = 856.
        double panelWidthForTitle = views.get("pnlcomunicado").vw.getWidth();
        double iconEndForTitleWidth = views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth();
        lbtitulocomForWidth.setWidth((int) (panelWidthForTitle - doubleScale - (iconEndForTitleWidth + sideMargin)));
        // lbcomunicado.Left = ivcomunicado.Left + ivcomunicado.Width + 0.02 * UserWidth
        ViewWrapper<?> lbcomunicadoForLeft = views.get("lbcomunicado").vw;
        // lbcomunicado repeats the title's left and width rules, so both labels share one column
        // beside the icon.
        double iconEndForText = views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth();
        lbcomunicadoForLeft.setLeft((int) (iconEndForText + sideMargin));
        // lbcomunicado.Width = pnlcomunicado.Width - 2 * UserScale - lbcomunicado.Left
        ViewWrapper<?> lbcomunicadoForWidth = views.get("lbcomunicado").vw;
        double panelWidthForText = views.get("pnlcomunicado").vw.getWidth();
        double iconEndForTextWidth = views.get("ivcomunicado").vw.getLeft() + views.get("ivcomunicado").vw.getWidth();
        lbcomunicadoForWidth.setWidth((int) (panelWidthForText - doubleScale - (iconEndForTextWidth + sideMargin)));
    }
}
