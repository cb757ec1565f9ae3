/*
 * Positions the views of a main screen and a share overlay after scaling them all. The main screen
 * stacks pnlab, pinfo and pcontent from the top, pins pbanner2 and then pnlrodape to the bottom,
 * and sizes pwhatsapp to the gap between pcontent and pnlrodape. The overlay pcompartilha covers
 * the screen, and pnlbotoes2 is centered in it. pnlbotoes2 holds a square card pcartao, a close
 * button, a row of share buttons in pnlbtncomp and a pbanner3 strip. Many steps read values
 * written by earlier ones, so the order matters, and each looked-up name must be a key of views.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_laysticker2 {
    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // Scaling comes before every rule, so all sizes read afterwards are scaled.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // pnlab, pcontent, pinfo and pnlrodape take the full width
        ViewWrapper<?> pnlab = views.get("pnlab").vw;
        // width, height and scale act as UserWidth, UserHeight and UserScale in the rule comments.
        // The int casts truncate toward zero, so 0.04 * 1010 = 40.4 becomes 40.
        double userWidth = width;
        double fullWidth = userWidth * 1.0;
        int fullWidthPx = (int) fullWidth;
        pnlab.setWidth(fullWidthPx);
        views.get("pcontent").vw.setWidth(fullWidthPx);
        views.get("pinfo").vw.setWidth(fullWidthPx);
        views.get("pnlrodape").vw.setWidth(fullWidthPx);
        // pinfo.Top = pnlab.Top + pnlab.Height
        views.get("pinfo").vw.setTop(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight());
        // pbanner2.Left = 0
        views.get("pbanner2").vw.setLeft(0);
        // pbanner2.Width = (UserWidth - 0) * 1
        ViewWrapper<?> pbanner2ForWidth = views.get("pbanner2").vw;
        // Subtracting zero keeps the full width. bannerWidthPx is reused for pwhatsapp and pb1.
        int bannerWidthPx = (int) (fullWidth - 0.0);
        pbanner2ForWidth.setWidth(bannerWidthPx);
        // pbanner2.Height = 0
        views.get("pbanner2").vw.setHeight(0);
        // pbanner2.Top = UserHeight * 1 - pbanner2.Height
        ViewWrapper<?> pbanner2ForTop = views.get("pbanner2").vw;
        // pbanner2 was just given height 0, so its top equals the full height and it sits at the
        // bottom edge. pnlrodape is then placed directly above it; with height 2000 and a
        // 120-pixel pnlrodape, its top is 1880.
        double userHeight = height;
        double fullHeight = userHeight * 1.0;
        double pbanner2Height = views.get("pbanner2").vw.getHeight();
        pbanner2ForTop.setTop((int) (fullHeight - pbanner2Height));
        // pnlrodape.Top = pbanner2.Top - pnlrodape.Height
        views.get("pnlrodape").vw.setTop(views.get("pbanner2").vw.getTop() - views.get("pnlrodape").vw.getHeight());
        // pcontent.Top = pinfo.Top + pinfo.Height
        views.get("pcontent").vw.setTop(views.get("pinfo").vw.getTop() + views.get("pinfo").vw.getHeight());
        // pcontent.Height = UserHeight * 1 - (pnlab.Height + pinfo.Height + pbanner2.Height + btnwhatsstk.Height + 15 * UserScale)
        ViewWrapper<?> pcontentForHeight = views.get("pcontent").vw;
        // The reserved height covers pnlab, pinfo, pbanner2 and btnwhatsstk, plus 15 * scale.
        // btnwhatsstk's height is read before it is repositioned, and later steps change only its
        // left, width and top. Example: 150 + 200 + 0 + 100 + 30 at scale 2 gives 2000 - 480 =
        // 1520.
        double reservedHeight = views.get("pnlab").vw.getHeight() + views.get("pinfo").vw.getHeight()
                + views.get("pbanner2").vw.getHeight() + views.get("btnwhatsstk").vw.getHeight();
        double userScale = scale;
        pcontentForHeight.setHeight((int) (fullHeight - (reservedHeight + 15.0 * userScale)));
        // pwhatsapp fills the space between pcontent and pnlrodape
        views.get("pwhatsapp").vw.setLeft(0);
        views.get("pwhatsapp").vw.setWidth(bannerWidthPx);
        // pwhatsapp runs from pcontent's bottom to pnlrodape's top, so both must be placed first.
        // With pcontent top 350 and height 1520 and pnlrodape top 1880, it gets top 1870 and
        // height 10.
        views.get("pwhatsapp").vw.setTop(views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight());
        views.get("pwhatsapp").vw
                .setHeight(views.get("pnlrodape").vw.getTop()
                - (views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight()));
        // btnwhatsstk.Left = UserWidth * 0.04
        ViewWrapper<?> btnwhatsstkForLeft = views.get("btnwhatsstk").vw;
        // The button has a 4% left margin and width 0.92 * width, so its right edge lands at 0.96
        // * width, mirroring the left margin. At 1000 px that is left 40 and width 920.
        double wideMargin = 0.04 * userWidth;
        int wideMarginPx = (int) wideMargin;
        btnwhatsstkForLeft.setLeft(wideMarginPx);
        // btnwhatsstk.Width = UserWidth * 0.96 - btnwhatsstk.Left
        ViewWrapper<?> btnwhatsstkForWidth = views.get("btnwhatsstk").vw;
        btnwhatsstkForWidth.setWidth((int) (0.96 * userWidth - wideMargin));
        // btnwhatsstk.Top = 9 * UserScale
        ViewWrapper<?> btnwhatsstkForTop = views.get("btnwhatsstk").vw;
        // The top is a fixed 9 * scale, independent of screen height; scale 2 gives 18.
        btnwhatsstkForTop.setTop((int) (userScale * 9.0));
        // pb1.Left = 0
        views.get("pb1").vw.setLeft(0);
        // pb1.Width = UserWidth - 0
        views.get("pb1").vw.setWidth(bannerWidthPx);
        // pb1.Top = pcontent.Top + pcontent.Height + 1 * UserScale
        ViewWrapper<?> pb1ForTop = views.get("pb1").vw;
        // pb1 starts 1 * scale below pcontent's bottom, so pcontent must be sized first.
        double pcontentBottom = views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight();
        double singleScale = userScale * 1.0;
        pb1ForTop.setTop((int) (pcontentBottom + singleScale));
        // lbanuncio.Left = pinfo.Width - 0.03 * UserWidth - lbanuncio.Width
        ViewWrapper<?> lbanuncioForLeft = views.get("lbanuncio").vw;
        // lbanuncio is right-aligned within pinfo's width with a 3% gap. With pinfo 1000 and a
        // 200-pixel label, its left is 770. labelGap is reused for lbtipo2.
        double pinfoWidthForLbanuncio = views.get("pinfo").vw.getWidth();
        double labelGap = 0.03 * userWidth;
        double lbanuncioWidth = views.get("lbanuncio").vw.getWidth();
        lbanuncioForLeft.setLeft((int) (pinfoWidthForLbanuncio - labelGap - lbanuncioWidth));
        // lbpremium.Left = pinfo.Width - 0.01 * UserWidth - lbpremium.Width
        ViewWrapper<?> lbpremiumForLeft = views.get("lbpremium").vw;
        double pinfoWidthForLbpremium = views.get("pinfo").vw.getWidth();
        // lbpremium is right-aligned the same way with a 1% gap. smallMargin is reused for
        // lbcompartilha2.
        double smallMargin = userWidth * 0.01;
        double lbpremiumWidth = views.get("lbpremium").vw.getWidth();
        lbpremiumForLeft.setLeft((int) (pinfoWidthForLbpremium - smallMargin - lbpremiumWidth));
        // lbtipo2.Left = lbinfo2.Left
        views.get("lbtipo2").vw.setLeft(views.get("lbinfo2").vw.getLeft());
        // lbtipo2.Width = lbpremium.Left - 0.03 * UserWidth - lbinfo2.Left
        ViewWrapper<?> lbtipo2ForWidth = views.get("lbtipo2").vw;
        // lbtipo2 spans from lbinfo2's left to 3% short of lbpremium, so it must follow
        // lbpremium's placement. With lbpremium at 790 and lbinfo2 at 20, the width is 740.
        double lbpremiumLeft = views.get("lbpremium").vw.getLeft();
        double lbinfo2Left = views.get("lbinfo2").vw.getLeft();
        lbtipo2ForWidth.setWidth((int) (lbpremiumLeft - labelGap - lbinfo2Left));
        // lbclique.Left = 2 * UserScale
        ViewWrapper<?> lbcliqueForLeft = views.get("lbclique").vw;
        // lbclique keeps 2 * scale on each side of pinfo. At 1000 px and scale 2 that is left 4
        // and width 992.
        double doubleScale = userScale * 2.0;
        lbcliqueForLeft.setLeft((int) doubleScale);
        // lbclique.Width = pinfo.Width - 2 * UserScale - 2 * UserScale
        ViewWrapper<?> lbcliqueForWidth = views.get("lbclique").vw;
        double pinfoWidthForLbclique = views.get("pinfo").vw.getWidth();
        lbcliqueForWidth.setWidth((int) (pinfoWidthForLbclique - doubleScale - doubleScale));
        // pcompartilha covers the whole screen
        views.get("pcompartilha").vw.setHeight((int) fullHeight);
        views.get("pcompartilha").vw.setWidth(fullWidthPx);
        // pnlbotoes2.Width = 0.99 * UserWidth
        ViewWrapper<?> pnlbotoes2ForWidth = views.get("pnlbotoes2").vw;
        pnlbotoes2ForWidth.setWidth((int) (0.99 * userWidth));
        // pnlbotoes2.Height = 0.99 * UserHeight
        ViewWrapper<?> pnlbotoes2ForHeight = views.get("pnlbotoes2").vw;
        pnlbotoes2ForHeight.setHeight((int) (0.99 * userHeight));
        // pnlbotoes2 is centered inside pcompartilha
        ViewWrapper<?> pnlbotoes2ForTop = views.get("pnlbotoes2").vw;
        // pnlbotoes2 is centered in pcompartilha using int halves of its own size. At 1000 x 2000
        // it is 990 x 1980, with top 1000 - 990 = 10 and left 500 - 495 = 5.
        double pcompartilhaHeight = views.get("pcompartilha").vw.getHeight();
        double pnlbotoes2HalfHeight = views.get("pnlbotoes2").vw.getHeight() / 2;
        pnlbotoes2ForTop.setTop((int) (pcompartilhaHeight / 2.0 - pnlbotoes2HalfHeight));
        ViewWrapper<?> pnlbotoes2ForLeft = views.get("pnlbotoes2").vw;
        double pcompartilhaWidth = views.get("pcompartilha").vw.getWidth();
        double pnlbotoes2HalfWidth = views.get("pnlbotoes2").vw.getWidth() / 2;
        pnlbotoes2ForLeft.setLeft((int) (pcompartilhaWidth / 2.0 - pnlbotoes2HalfWidth));
        // pcartao.Left = UserWidth * 0.04
        views.get("pcartao").vw.setLeft(wideMarginPx);
        // pcartao.Width = pnlbotoes2.Width - 2 * pcartao.Left
        ViewWrapper<?> pcartaoForWidth = views.get("pcartao").vw;
        // pcartao gets the 4% margin on both sides inside pnlbotoes2 and is then made square: 990
        // - 80 = 910 wide and high.
        double pnlbotoes2WidthForCard = views.get("pnlbotoes2").vw.getWidth();
        pcartaoForWidth.setWidth((int) (pnlbotoes2WidthForCard - wideMargin - wideMargin));
        // pcartao.Height = pcartao.Width
        views.get("pcartao").vw.setHeight(views.get("pcartao").vw.getWidth());
        // pcartao is centered in the space above pnlbtncomp and lbcompartilha2
        ViewWrapper<?> pcartaoForTop = views.get("pcartao").vw;
        // The card's top is half the height left after the bottom block (pnlbtncomp plus
        // lbcompartilha2) and 0.8% of height, minus 1% of height and half the card. The parsed
        // zero term adds nothing. With height 2000 and a 300-pixel block: (1980 - 316) / 2 = 832,
        // then 832 - 20 - 455 = 357.
        double pnlbotoes2HeightForCard = views.get("pnlbotoes2").vw.getHeight();
        double bottomBlockHeight = views.get("pnlbtncomp").vw.getHeight() + views.get("lbcompartilha2").vw.getHeight();
        double freeSpaceCenter = (pnlbotoes2HeightForCard - (bottomBlockHeight + 0.008 * userHeight)) / 2.0 - Double.parseDouble("0") / 2.0;
        double topGap = 0.01 * userHeight;
        double pcartaoHalfHeight = views.get("pcartao").vw.getHeight() / 2;
        pcartaoForTop.setTop((int) (freeSpaceCenter - topGap - pcartaoHalfHeight));
        // btnfechar2.Top = 0.01 * UserHeight
        ViewWrapper<?> btnfechar2ForTop = views.get("btnfechar2").vw;
        // topGapPx is shared by the tops of btnfechar2 and ivcartao. btnfechar2's left then reuses
        // its top as the right-hand gap: pnlbotoes2 990, top 20 and an 80-pixel button give left
        // 890.
        int topGapPx = (int) topGap;
        btnfechar2ForTop.setTop(topGapPx);
        // btnfechar2.Left = pnlbotoes2.Width - btnfechar2.Top - btnfechar2.Width
        views.get("btnfechar2").vw
                .setLeft(views.get("pnlbotoes2").vw.getWidth() - views.get("btnfechar2").vw.getTop()
                - views.get("btnfechar2").vw.getWidth());
        // ivcartao.Top = btnfechar2.Top
        views.get("ivcartao").vw.setTop(topGapPx);
        // ivcartao.Height = pcartao.Height - 0.013 * UserHeight - ivcartao.Top
        ViewWrapper<?> ivcartaoForHeight = views.get("ivcartao").vw;
        // The image leaves 1.3% of height below it and topGap above it inside the card, and its
        // width then copies its height. Example: 910 - 26 - 20 = 864, centered at left 455 - 432 =
        // 23.
        double pcartaoHeight = views.get("pcartao").vw.getHeight();
        ivcartaoForHeight.setHeight((int) (pcartaoHeight - 0.013000000000000001 * userHeight - topGap));
        // ivcartao.Width = ivcartao.Height
        views.get("ivcartao").vw.setWidth(views.get("ivcartao").vw.getHeight());
        // ivcartao.Left = pcartao.Width / 2 - ivcartao.Width / 2
        ViewWrapper<?> ivcartaoForLeft = views.get("ivcartao").vw;
        double pcartaoWidthForImage = views.get("pcartao").vw.getWidth();
        double ivcartaoHalfWidth = views.get("ivcartao").vw.getWidth() / 2;
        ivcartaoForLeft.setLeft((int) (pcartaoWidthForImage / 2.0 - ivcartaoHalfWidth));
        // pnlbtncomp.Left = 0
        views.get("pnlbtncomp").vw.setLeft(0);
        // pnlbtncomp.Width = pnlbotoes2.Width - 0
        ViewWrapper<?> pnlbtncompForWidth = views.get("pnlbtncomp").vw;
        // pnlbtncomp spans pnlbotoes2's full width, and lbcompartilha2 then takes 1% margins from
        // that width.
        double pnlbotoes2WidthForButtons = views.get("pnlbotoes2").vw.getWidth();
        pnlbtncompForWidth.setWidth((int) (pnlbotoes2WidthForButtons - 0.0));
        // lbcompartilha2.Left = 0.01 * UserWidth
        views.get("lbcompartilha2").vw.setLeft((int) smallMargin);
        // lbcompartilha2.Width = pnlbtncomp.Width - 2 * 0.01 * UserWidth
        ViewWrapper<?> lbcompartilha2ForWidth = views.get("lbcompartilha2").vw;
        double pnlbtncompWidthForLabel = views.get("pnlbtncomp").vw.getWidth();
        lbcompartilha2ForWidth.setWidth((int) (pnlbtncompWidthForLabel - smallMargin - smallMargin));
        // pnlbtncomp.Top = pnlbotoes2.Height - 0.08 * UserHeight - pnlbtncomp.Height
        ViewWrapper<?> pnlbtncompForTop = views.get("pnlbtncomp").vw;
        // pnlbtncomp's bottom sits 8% of height above pnlbotoes2's bottom: 1980 - 160 - 120 =
        // 1700. Its height, read earlier for pcartao, is not changed here.
        double pnlbotoes2HeightForButtons = views.get("pnlbotoes2").vw.getHeight();
        double buttonsBottomGap = 0.08 * userHeight + Double.parseDouble("0");
        double pnlbtncompHeight = views.get("pnlbtncomp").vw.getHeight();
        pnlbtncompForTop.setTop((int) (pnlbotoes2HeightForButtons - buttonsBottomGap - pnlbtncompHeight));
        // share buttons are centered on fixed fractions of pnlbtncomp.Width
        ViewWrapper<?> btnwhats = views.get("btnwhats").vw;
        // Six buttons are centered at 0.09, 0.25, 0.415, 0.585, 0.75 and 0.91 of pnlbtncomp's
        // width, in pairs mirrored around the middle. At 990 px with 80-pixel buttons, btnwhats
        // gets left 89.1 - 40, truncated to 49.
        double pnlbtncompWidthForWhats = views.get("pnlbtncomp").vw.getWidth();
        double btnwhatsHalfWidth = views.get("btnwhats").vw.getWidth() / 2;
        btnwhats.setLeft((int) (pnlbtncompWidthForWhats * 0.09 - btnwhatsHalfWidth));
        ViewWrapper<?> btninsta = views.get("btninsta").vw;
        double pnlbtncompWidthForInsta = views.get("pnlbtncomp").vw.getWidth();
        double btninstaHalfWidth = views.get("btninsta").vw.getWidth() / 2;
        btninsta.setLeft((int) (pnlbtncompWidthForInsta * 0.25 - btninstaHalfWidth));
        ViewWrapper<?> btntelegram = views.get("btntelegram").vw;
        double pnlbtncompWidthForTelegram = views.get("pnlbtncomp").vw.getWidth();
        double btntelegramHalfWidth = views.get("btntelegram").vw.getWidth() / 2;
        btntelegram.setLeft((int) (pnlbtncompWidthForTelegram * 0.415 - btntelegramHalfWidth));
        ViewWrapper<?> btnface = views.get("btnface").vw;
        double pnlbtncompWidthForFace = views.get("pnlbtncomp").vw.getWidth();
        double btnfaceHalfWidth = views.get("btnface").vw.getWidth() / 2;
        btnface.setLeft((int) (pnlbtncompWidthForFace * 0.585 - btnfaceHalfWidth));
        ViewWrapper<?> btntiktok = views.get("btntiktok").vw;
        double pnlbtncompWidthForTiktok = views.get("pnlbtncomp").vw.getWidth();
        double btntiktokHalfWidth = views.get("btntiktok").vw.getWidth() / 2;
        btntiktok.setLeft((int) (pnlbtncompWidthForTiktok * 0.75 - btntiktokHalfWidth));
        ViewWrapper<?> btnshare2 = views.get("btnshare2").vw;
        double pnlbtncompWidthForShare = views.get("pnlbtncomp").vw.getWidth();
        double btnshare2HalfWidth = views.get("btnshare2").vw.getWidth() / 2;
        btnshare2.setLeft((int) (pnlbtncompWidthForShare * 0.91 - btnshare2HalfWidth));
        // pnlsticker1.Left = btntelegram.Left + btntelegram.Width / 2 + 2 * UserScale
        ViewWrapper<?> pnlsticker1ForLeft = views.get("pnlsticker1").vw;
        // pnlsticker1 starts 2 * scale right of btntelegram's center and 1 * scale below its top,
        // so it must follow the button's placement. btntelegram at 410.85 - 40, truncated to 370,
        // width 80 and scale 2 give 370 + 40 + 4 = 414.
        double btntelegramLeft = views.get("btntelegram").vw.getLeft();
        double btntelegramWidth = views.get("btntelegram").vw.getWidth();
        pnlsticker1ForLeft.setLeft((int) (btntelegramLeft + btntelegramWidth / 2.0 + doubleScale));
        // pnlsticker1.Top = btntelegram.Top + 1 * UserScale
        ViewWrapper<?> pnlsticker1ForTop = views.get("pnlsticker1").vw;
        double btntelegramTop = views.get("btntelegram").vw.getTop();
        pnlsticker1ForTop.setTop((int) (btntelegramTop + singleScale));
        // pbanner3.Height = 0
        views.get("pbanner3").vw.setHeight((int) Double.parseDouble("0"));
        // pbanner3.Top = pnlbotoes2.Height - 0.015 * UserHeight - pbanner3.Height
        ViewWrapper<?> pbanner3ForTop = views.get("pbanner3").vw;
        // pbanner3's height was set to zero, so its top is 1.5% of height above pnlbotoes2's
        // bottom: 1980 - 30 = 1950.
        double pnlbotoes2HeightForBanner = views.get("pnlbotoes2").vw.getHeight();
        double pbanner3Height = views.get("pbanner3").vw.getHeight();
        pbanner3ForTop.setTop((int) (pnlbotoes2HeightForBanner - 0.015 * userHeight - pbanner3Height));
        // pbanner3.Left = 1 * UserScale
        views.get("pbanner3").vw.setLeft((int) singleScale);
        // pbanner3.Width = pnlbotoes2.Width - 2 * UserScale
        ViewWrapper<?> pbanner3ForWidth = views.get("pbanner3").vw;
        // pbanner3 keeps 1 * scale on each side; at scale 2 its width is 990 - 4 = 986.
        double pnlbotoes2WidthForBanner = views.get("pnlbotoes2").vw.getWidth();
        pbanner3ForWidth.setWidth((int) (pnlbotoes2WidthForBanner - singleScale - singleScale));
        // lbsite.Left = pcartao.Width / 2 - lbsite.Width / 2
        ViewWrapper<?> lbsiteForLeft = views.get("lbsite").vw;
        // lbsite is centered horizontally in pcartao and, on the next line, aligned to its bottom.
        double pcartaoWidthForSite = views.get("pcartao").vw.getWidth();
        double lbsiteHalfWidth = views.get("lbsite").vw.getWidth() / 2;
        lbsiteForLeft.setLeft((int) (pcartaoWidthForSite / 2.0 - lbsiteHalfWidth));
        // lbsite.Top = pcartao.Height - lbsite.Height
        views.get("lbsite").vw.setTop(views.get("pcartao").vw.getHeight() - views.get("lbsite").vw.getHeight());
        // iv1..iv6 are centered on fixed fractions of pinfo.Width
        ViewWrapper<?> iv1 = views.get("iv1").vw;
        // iv1 to iv6 are centered at 0.25 to 0.75 of pinfo's width in steps of 0.1. pinfo already
        // has the full width, so at 1000 px the centers fall at 250, 350 and so on up to 750.
        double pinfoWidthForIv1 = views.get("pinfo").vw.getWidth();
        double iv1HalfWidth = views.get("iv1").vw.getWidth() / 2;
        iv1.setLeft((int) (pinfoWidthForIv1 * 0.25 - iv1HalfWidth));
        ViewWrapper<?> iv2 = views.get("iv2").vw;
        double pinfoWidthForIv2 = views.get("pinfo").vw.getWidth();
        double iv2HalfWidth = views.get("iv2").vw.getWidth() / 2;
        iv2.setLeft((int) (pinfoWidthForIv2 * 0.35 - iv2HalfWidth));
        ViewWrapper<?> iv3 = views.get("iv3").vw;
        double pinfoWidthForIv3 = views.get("pinfo").vw.getWidth();
        double iv3HalfWidth = views.get("iv3").vw.getWidth() / 2;
        iv3.setLeft((int) (pinfoWidthForIv3 * 0.45 - iv3HalfWidth));
        ViewWrapper<?> iv4 = views.get("iv4").vw;
        double pinfoWidthForIv4 = views.get("pinfo").vw.getWidth();
        double iv4HalfWidth = views.get("iv4").vw.getWidth() / 2;
        iv4.setLeft((int) (pinfoWidthForIv4 * 0.55 - iv4HalfWidth));
        ViewWrapper<?> iv5 = views.get("iv5").vw;
        double pinfoWidthForIv5 = views.get("pinfo").vw.getWidth();
        double iv5HalfWidth = views.get("iv5").vw.getWidth() / 2;
        iv5.setLeft((int) (pinfoWidthForIv5 * 0.65 - iv5HalfWidth));
        ViewWrapper<?> iv6 = views.get("iv6").vw;
        double pinfoWidthForIv6 = views.get("pinfo").vw.getWidth();
        double iv6HalfWidth = views.get("iv6").vw.getWidth() / 2;
        iv6.setLeft((int) (pinfoWidthForIv6 * 0.75 - iv6HalfWidth));
    }
}
