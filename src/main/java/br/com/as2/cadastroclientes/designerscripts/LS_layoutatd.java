/*
 * Positions and sizes the views of one screen layout and its overlay dialogs, as a layout script
 * run with the view map `props`, the scaled screen size and `scale`. It first applies the
 * library's auto-scaling to every view. It then overwrites left, top, width and height in a fixed
 * order. Most values come from `pnlcontentatd`, which fills the screen, or from a parent panel
 * already set above, so a view must be set before any later line reads its geometry. Heights and
 * widths that are read but not set here keep their scaled designer values. Every name used must be
 * a key in `props`; a missing key makes `get` return null and the `.vw` access throws.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static layout routine and no state; everything it changes lives in the views
 * reached through `props`.
 */
public class LS_layoutatd {

    /**
     * Only `props`, `scaledWidth`, `scaledHeight` and `scale` are used. `ba`, `rootPanel`,
     * `keySize100` and `dictObject` are accepted but never read. Settings run top to bottom with
     * no loop or branch that changes a view, so the result depends only on the inputs and on each
     * view's designer size after auto-scaling.
     */
    public static void LS_general (BA ba,
                             android.view.View rootPanel,
                             LayoutValues keySize100,
                             Map dictObject,
                             Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
                             int scaledWidth,
                             int scaledHeight,
                             float scale) throws Exception {
        
	    // The scale rate must be set before `scaleAll`, because `scaleAll` uses it to resize every
	    // view. Everything set after this line replaces the scaled values for the properties it
	    // touches.
	    LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(props);


        //pnlcontent...
        props.get("pnlcontentatd").vw.setLeft(0);
        // With nothing subtracted, `pnlcontentatd` spans the full scaled width and height. Almost
        // every later percentage is a fraction of its width, for example 1% of 1000 is 10 pixels.
        props.get("pnlcontentatd").vw.setWidth((int)(scaledWidth-(0)));
        props.get("pnlcontentatd").vw.setTop(0);
        props.get("pnlcontentatd").vw.setHeight((int)(scaledHeight-(0)));

        props.get("pnlab").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));

        //altura da action bar calculada, mas não aplicada
        if (LayoutBuilder.getScreenSize() < 6.9) {
            BA.NumberToString(55.0*scale);
        }else{
            BA.NumberToString(95.0*scale);
        }

        // `pbanner` is pinned to the bottom edge by subtracting its own unchanged height from the
        // content height. For example, 1920 - 150 puts its top at 1770.
        props.get("pbanner").vw.setTop((int)(props.get("pnlcontentatd").vw.getHeight() - props.get("pbanner").vw.getHeight()));
        props.get("pbanner").vw.setLeft(0);
        props.get("pbanner").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));

        props.get("pnlbotoes").vw.setLeft(0);
        props.get("pnlbotoes").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()-(0)));
        props.get("pnlbotoes").vw.setTop((int)(props.get("pbanner").vw.getTop()-props.get("pnlbotoes").vw.getHeight()));

        props.get("pnltraco3").vw.setLeft(0);
        props.get("pnltraco3").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));

        props.get("scvtest").vw.setLeft(0);
        props.get("scvtest").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        props.get("scvtest").vw.setTop((int)(props.get("pnlab").vw.getHeight()));
        props.get("scvtest").vw.setHeight((int)(props.get("pnlbotoes").vw.getTop() - props.get("pnlab").vw.getHeight()));

//btns main
        props.get("btnsave").vw.setLeft((int)(props.get("pnlcontentatd").vw.getWidth()*0.005));
        // The six buttons split the width into columns with 1% gaps, each width being its right
        // fraction minus its left fraction. At width 1000 the columns are: `btnsave` 5 to 155,
        // `btnsaveprox` 165 to 325, `btnpdf` 335 to 475, `btnfinanceiro` 485 to 675, `btnshare`
        // 685 to 845 and `btndelete` 855 to 995.
        props.get("btnsave").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.155 - props.get("pnlcontentatd").vw.getWidth()*0.005));

        props.get("btnsaveprox").vw.setLeft((int)(props.get("pnlcontentatd").vw.getWidth()*0.165));
        props.get("btnsaveprox").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.325 - props.get("pnlcontentatd").vw.getWidth()*0.165));

        props.get("btnpdf").vw.setLeft((int)(props.get("pnlcontentatd").vw.getWidth()*0.335));
        props.get("btnpdf").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.475 - props.get("pnlcontentatd").vw.getWidth()*0.335));

        props.get("btnfinanceiro").vw.setLeft((int)(props.get("pnlcontentatd").vw.getWidth()*0.485));
        props.get("btnfinanceiro").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.675 - props.get("pnlcontentatd").vw.getWidth()*0.485));

        props.get("btnshare").vw.setLeft((int)(props.get("pnlcontentatd").vw.getWidth()*0.685));
        props.get("btnshare").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.845 - props.get("pnlcontentatd").vw.getWidth()*0.685));

        props.get("btndelete").vw.setLeft((int)(props.get("pnlcontentatd").vw.getWidth()*0.855));
        props.get("btndelete").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.995 - props.get("pnlcontentatd").vw.getWidth()*0.855));
//dialog pg
        props.get("pdialogopg").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        // `pdialogopg` takes the full content size, so `pcustom`'s height below can be derived
        // from it.
        props.get("pdialogopg").vw.setHeight((int)(props.get("pnlcontentatd").vw.getHeight()));

        //configs principais do fundo, ou seja, custom
        props.get("pcustom").vw.setTop(1*(int)((props.get("pnlcontentatd").vw.getHeight()*0.01)));
        // `pcustom` gets a 1% margin on every side. At 1920 high its top is int(19.2) = 19 and its
        // height is 1920 - 19.2 - 19.2 = 1881.6, truncated to 1881. The width is 99% minus 1%, so
        // at 1000 wide that is 980, starting at 10.
        props.get("pcustom").vw.setHeight((int)(((props.get("pdialogopg").vw.getHeight()-(scaledHeight*0.01))-(scaledHeight*0.01))));
        props.get("pcustom").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.01)));
        props.get("pcustom").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.99 - props.get("pnlcontentatd").vw.getWidth()*0.01));

        props.get("lbajuste").vw.setLeft((int)((5.0*scale)));
        props.get("lbajuste").vw.setWidth((int)((props.get("pcustom").vw.getWidth()-(5.0*scale))-(5.0*scale)));

        // `btnaddparcela2` is right-aligned inside `pcustom` with a margin of 5×scale. It keeps
        // its designer width.
        props.get("btnaddparcela2").vw.setLeft((int)((props.get("pcustom").vw.getWidth()-(5.0*scale))-(props.get("btnaddparcela2").vw.getWidth())));

        props.get("pnlsepara").vw.setLeft((int)((3.0*scale)));
        props.get("pnlsepara").vw.setWidth((int)((props.get("pcustom").vw.getWidth()-(3.0*scale))-(3.0*scale)));

        // `pnlsepara2` and `btnfecharpagtos` reuse `pnlsepara`'s left edge of 3×scale and its
        // inset width, so the three line up.
        props.get("pnlsepara2").vw.setLeft((int)((props.get("pnlsepara").vw.getLeft())));
        props.get("pnlsepara2").vw.setWidth((int)((props.get("pcustom").vw.getWidth()-(3.0*scale))-(3.0*scale)));

        props.get("btnfecharpagtos").vw.setLeft((int)((props.get("pnlsepara").vw.getLeft())));
        props.get("btnfecharpagtos").vw.setWidth((int)((props.get("pcustom").vw.getWidth()-(3.0*scale))-(3.0*scale)));
        props.get("btnfecharpagtos").vw.setTop(1*(int)(((props.get("pcustom").vw.getHeight()-((4.0*scale)))-(props.get("btnfecharpagtos").vw.getHeight()))));

        props.get("pnlinfo").vw.setLeft((int)((props.get("btnfecharpagtos").vw.getLeft())));
        props.get("pnlinfo").vw.setWidth((int)((props.get("btnfecharpagtos").vw.getLeft())+(props.get("btnfecharpagtos").vw.getWidth())-(props.get("btnfecharpagtos").vw.getLeft())));
        props.get("pnlinfo").vw.setTop(1*(int)((props.get("btnfecharpagtos").vw.getTop()-(props.get("pnlinfo").vw.getHeight())-(0))));

        props.get("lbrecebida").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.27));
        props.get("lbaberto").vw.setWidth((int)((props.get("lbrecebida").vw.getWidth())));
        props.get("lbvencida").vw.setWidth((int)((props.get("lbrecebida").vw.getWidth())));
        // `lbvencida` is centred in `pcustom`, and `lbrecebida` and `lbaberto` are placed 2% of
        // the content width to its right and left, so it must be set first. With `pcustom` at 980
        // and label widths of 270: `lbvencida` left = 490 - 135 = 355, `lbrecebida` left = 355 +
        // 270 + 20 = 645, `lbaberto` left = 355 - 20 - 270 = 65. The halving of the label width is
        // integer division.
        props.get("lbvencida").vw.setLeft((int)(((props.get("pcustom").vw.getWidth())/2.0) - ((props.get("lbvencida").vw.getWidth())/2)));
        props.get("lbrecebida").vw.setLeft((int)((props.get("lbvencida").vw.getLeft()+props.get("lbvencida").vw.getWidth())+(props.get("pnlcontentatd").vw.getWidth()*0.02)));
        props.get("lbaberto").vw.setLeft((int)((props.get("lbvencida").vw.getLeft() - (props.get("pnlcontentatd").vw.getWidth()*0.02))-(props.get("lbaberto").vw.getWidth())));

        props.get("clvpagtos").vw.setLeft((int)((5.0*scale)));
        props.get("clvpagtos").vw.setWidth((int)((props.get("pcustom").vw.getWidth()-(5.0*scale))-(5.0*scale)));
        props.get("clvpagtos").vw.setTop((int)((props.get("pnlsepara").vw.getTop()+(props.get("pnlsepara").vw.getHeight())+(scaledHeight*0.01))));
        props.get("clvpagtos").vw.setHeight((int)(((props.get("pnlinfo").vw.getTop()-(scaledHeight*0.012))-((props.get("pnlsepara").vw.getTop()+(props.get("pnlsepara").vw.getHeight())+(scaledHeight*0.01)))-(0))));

        props.get("lbvalor").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.02)));
        // `lbvalor` covers 2% to 30% of the content width, and `lbvalor2` copies that column
        // exactly.
        props.get("lbvalor").vw.setWidth((int)((props.get("pnlcontentatd").vw.getWidth()*0.3 - props.get("pnlcontentatd").vw.getWidth()*0.02)));
        props.get("lbvalor2").vw.setLeft((int)((props.get("lbvalor").vw.getLeft())));
        props.get("lbvalor2").vw.setWidth((int)((props.get("lbvalor").vw.getWidth())));
        

        props.get("lbstatus").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.32)));
        props.get("lbstatus2").vw.setLeft((int)((props.get("lbstatus").vw.getLeft()+props.get("lbstatus").vw.getWidth())));
        // `lbstatus2` starts at the right edge of `lbstatus` and stops 10% of the content width
        // short of `pcustom`'s right edge. For example: 980 - 100 - (320 + 150) = 510.
        // `btnapagartodasparc` then goes just past it, 1×scale further right.
        props.get("lbstatus2").vw.setWidth((int)((props.get("pcustom").vw.getWidth()-(props.get("pnlcontentatd").vw.getWidth()*0.1)-(props.get("lbstatus").vw.getLeft()+props.get("lbstatus").vw.getWidth()))));
        

        props.get("btnapagartodasparc").vw.setLeft((int)((props.get("lbstatus2").vw.getLeft()+props.get("lbstatus2").vw.getWidth())+(1.0*scale)));
        props.get("pdialogo2").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        props.get("pdialogo2").vw.setHeight((int)(props.get("pnlcontentatd").vw.getHeight()));
        // `pcustom2` is centred vertically in `pdialogo2` using its own scaled height. For 1920
        // and 801: 960.0 - 400 = 560. Horizontally it spans 3% to 97% of the content width.
        props.get("pcustom2").vw.setTop(1*(int)((props.get("pdialogo2").vw.getHeight())/2.0 - ((props.get("pcustom2").vw.getHeight())/2)));
        props.get("pcustom2").vw.setLeft((int)(0 + (props.get("pnlcontentatd").vw.getWidth()*0.03)));
        props.get("pcustom2").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.97 - props.get("pnlcontentatd").vw.getWidth()*0.03));

        props.get("pnlsepara3").vw.setLeft((int)((3.0*scale)));
        props.get("pnlsepara3").vw.setWidth((int)((props.get("pcustom2").vw.getWidth()-(3.0*scale))-(3.0*scale)));



        props.get("ptexto").vw.setLeft((int)((7.0*scale)));
        props.get("ptexto").vw.setWidth((int)((props.get("pcustom2").vw.getWidth()-(7.0*scale))-(7.0*scale)));


        props.get("lbcountobs").vw.setLeft((int)((props.get("ptexto").vw.getLeft()+props.get("ptexto").vw.getWidth())-(props.get("lbcountobs").vw.getWidth())));
        props.get("btnadddate").vw.setLeft((int)((props.get("lbcountobs").vw.getLeft() - (4.0*scale)-(props.get("btnadddate").vw.getWidth()))));


        props.get("btncancelar1").vw.setLeft((int)((props.get("ptexto").vw.getLeft())));
        // The two buttons split `pcustom2` at its middle with a 7×scale inset on the outer sides
        // and a 7×scale gap after the middle. With width 940 and scale 2: `btncancelar1` spans 14
        // to 470, and `btnconfirmar2` starts at 484 with width 442, ending at 926 = 940 - 14.
        props.get("btncancelar1").vw.setWidth((int)((props.get("pcustom2").vw.getWidth()/2.0 -((7.0*scale)))));
        props.get("btncancelar1").vw.setTop(1*(int)(((props.get("pcustom2").vw.getHeight()-((10.0*scale)))-(props.get("btncancelar1").vw.getHeight()))));
        props.get("btnconfirmar2").vw.setLeft((int)((props.get("pcustom2").vw.getWidth()/2.0 + ((7.0*scale)))));
        props.get("btnconfirmar2").vw.setWidth((int)((props.get("pcustom2").vw.getWidth()/2.0-(14.0*scale))));
        props.get("btnconfirmar2").vw.setTop(1*(int)(((props.get("pcustom2").vw.getHeight()-((10.0*scale)))-(props.get("btnconfirmar2").vw.getHeight()))));


        props.get("ptexto").vw.setTop((int)((props.get("pnlsepara3").vw.getTop()+(props.get("pnlsepara3").vw.getHeight())+(scaledHeight*0.02))));
        props.get("ptexto").vw.setHeight((int)(((props.get("btncancelar1").vw.getTop()-(scaledHeight*0.02))-((props.get("pnlsepara3").vw.getTop()+(props.get("pnlsepara3").vw.getHeight())+(scaledHeight*0.02)))-(0))));
        props.get("edtobservacao2").vw.setLeft((int)(0));
        props.get("edtobservacao2").vw.setWidth((int)((props.get("ptexto").vw.getWidth()-(0))));
        props.get("edtobservacao2").vw.setTop(1*(int)(0));
        props.get("edtobservacao2").vw.setHeight((int)((props.get("ptexto").vw.getHeight()-(0))));

        //dialogo3
        props.get("pdialogo3").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        props.get("pdialogo3").vw.setHeight((int)(props.get("pnlcontentatd").vw.getHeight()));
        // `pcustom3` is centred vertically the same way as `pcustom2`, and spans 5% to 95% of the
        // content width.
        props.get("pcustom3").vw.setTop(1*(int)((props.get("pdialogo3").vw.getHeight())/2.0 - ((props.get("pcustom3").vw.getHeight())/2)));
        props.get("pcustom3").vw.setLeft((int)(0 + (props.get("pnlcontentatd").vw.getWidth()*0.05)));
        props.get("pcustom3").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.95 - props.get("pnlcontentatd").vw.getWidth()*0.05));

        props.get("pnl3topo").vw.setTop((int)(0));
        // `pcustom3` is cut into three bands by fractions of its height. At height 1080:
        // `pnl3topo` gets 1080/5.4 = 200, `pnl3meio` runs from 200 to 1080/3×2.5 = 900 (height
        // 700), and both footers take the remaining 180 from 900.
        props.get("pnl3topo").vw.setHeight((int)((props.get("pcustom3").vw.getHeight()/5.4-(props.get("pnl3topo").vw.getTop()))));
        props.get("pnl3meio").vw.setTop((int)(props.get("pnl3topo").vw.getTop()+props.get("pnl3topo").vw.getHeight()));
        props.get("pnl3meio").vw.setHeight((int)(((props.get("pcustom3").vw.getHeight()/3.0)*2.5-((props.get("pnl3topo").vw.getTop()+props.get("pnl3topo").vw.getHeight()))-(0))));
        props.get("pnl3rodape1").vw.setTop((int)(props.get("pnl3meio").vw.getTop()+props.get("pnl3meio").vw.getHeight()));
        props.get("pnl3rodape1").vw.setHeight((int)((props.get("pcustom3").vw.getHeight()-(props.get("pnl3meio").vw.getTop()+props.get("pnl3meio").vw.getHeight()))));
        
        
        props.get("pnl3rodape2").vw.setTop((int)(props.get("pnl3meio").vw.getTop()+props.get("pnl3meio").vw.getHeight()));
        props.get("pnl3rodape2").vw.setHeight((int)((props.get("pcustom3").vw.getHeight()-(props.get("pnl3meio").vw.getTop()+props.get("pnl3meio").vw.getHeight()))));

        props.get("pnl3topo").vw.setLeft(0);
        props.get("pnl3topo").vw.setWidth((int)((props.get("pcustom3").vw.getWidth()-(0))));
        props.get("pnl3meio").vw.setLeft(0);
        props.get("pnl3meio").vw.setWidth((int)((props.get("pcustom3").vw.getWidth()-(0))));
        props.get("pnl3rodape1").vw.setLeft(0);
        props.get("pnl3rodape1").vw.setWidth((int)(props.get("pcustom3").vw.getWidth()/2 -(0)));
        props.get("pnl3rodape2").vw.setLeft((int)(props.get("pcustom3").vw.getWidth()/2));
        props.get("pnl3rodape2").vw.setWidth((int)((props.get("pcustom3").vw.getWidth()-(props.get("pcustom3").vw.getWidth()/2.0))));

        props.get("pnlsepara4").vw.setLeft((int)((1.0*scale)));
        props.get("pnlsepara4").vw.setWidth((int)(props.get("pnl3meio").vw.getWidth() - ((1.0*scale))-((1.0*scale))));
        // `pnlsepara4` is centred on the line at `pnl3meio`'s height divided by 3.9. At 700 that
        // is 179.49, minus half the separator's own height.
        props.get("pnlsepara4").vw.setTop((int)((props.get("pnl3meio").vw.getHeight()/3.9 - (props.get("pnlsepara4").vw.getHeight()/2))));

        props.get("btnconsultaagenda2").vw.setTop(1*(int)(((props.get("pnl3meio").vw.getHeight())-(scaledHeight*0.02)-(props.get("btnconsultaagenda2").vw.getHeight()))));
        props.get("btnconsultaagenda2").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.01)));
        props.get("btnconsultaagenda2").vw.setWidth((int)((props.get("pnl3meio").vw.getWidth()-(props.get("pnlcontentatd").vw.getWidth()*0.01))-(props.get("pnlcontentatd").vw.getWidth()*0.01)));

        props.get("lbtitulo3").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.02)));
        props.get("lbtitulo3").vw.setWidth((int)(props.get("pnl3topo").vw.getWidth()-(props.get("pnlcontentatd").vw.getWidth()*0.02)-(props.get("pnlcontentatd").vw.getWidth()*0.02)));
        // `lbtitulo3` is centred vertically in `pnl3topo`, and `lbnomecliente3` fills from 1.2% of
        // the height down to 1% above the separator.
        props.get("lbtitulo3").vw.setTop(1*(int)((props.get("pnl3topo").vw.getHeight())/2.0 - ((props.get("lbtitulo3").vw.getHeight())/2)));

        props.get("lbnomecliente3").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.03)));
        props.get("lbnomecliente3").vw.setWidth((int)(props.get("pnl3meio").vw.getWidth()-(props.get("pnlcontentatd").vw.getWidth()*0.02)-(props.get("pnlcontentatd").vw.getWidth()*0.03)));
        props.get("lbnomecliente3").vw.setTop((int)((scaledHeight*0.012)));
        props.get("lbnomecliente3").vw.setHeight((int)((props.get("pnlsepara4").vw.getTop()-(scaledHeight*0.01)-(scaledHeight*0.012))));

        // `lbdatacontato3` and `btndatacontato3` share a left edge 3% of the content width right
        // of `ivhora`. The hour label and hour button each follow their date counterpart after a
        // gap of 4% of `scaledWidth`. `ivhora`'s own left is 2% of `scaledHeight`.
        props.get("ivhora").vw.setLeft((int)(scaledHeight*0.02));
        props.get("lbdatacontato3").vw.setLeft((int)((props.get("ivhora").vw.getLeft()+props.get("ivhora").vw.getWidth())+(props.get("pnlcontentatd").vw.getWidth()*0.03)));
        props.get("btndatacontato3").vw.setLeft((int)((props.get("ivhora").vw.getLeft()+props.get("ivhora").vw.getWidth())+(props.get("pnlcontentatd").vw.getWidth()*0.03)));
        props.get("lbhoracontato3").vw.setLeft((int)((props.get("lbdatacontato3").vw.getLeft()+props.get("lbdatacontato3").vw.getWidth())+(0.04*scaledWidth)));
        props.get("btnhoracontato3").vw.setLeft((int)((props.get("btndatacontato3").vw.getLeft()+props.get("btndatacontato3").vw.getWidth())+(0.04*scaledWidth)));

        // metade do espaço livre entre o separador e o botão de consulta
        String metade = BA.NumberToString((double)((props.get("btnconsultaagenda2").vw.getTop()-(props.get("pnlsepara4").vw.getTop()+props.get("pnlsepara4").vw.getHeight())-(props.get("ivhora").vw.getHeight())))/2.0);
        // `metade` is half of the space left between the separator's bottom and
        // `btnconsultaagenda2`'s top after subtracting `ivhora`'s height, so adding it to the
        // separator's bottom centres `ivhora` in that gap. It is kept as a string and parsed back
        // to a double. For example, with a button top of 561, a separator bottom of 185 and an
        // icon 100 high: (561 - 185 - 100) / 2 = 138, which gives a top of 323.
        props.get("ivhora").vw.setTop((int)((Double.parseDouble(metade)+(props.get("pnlsepara4").vw.getTop()+props.get("pnlsepara4").vw.getHeight()))));
        // `btndatacontato3` starts at the same centred offset and is shifted down by half of
        // `lbdatacontato3`'s height, up by half of `btn1mes`'s height, and down by 2×scale.
        // `btn1mes` is only positioned later, but its height is already the scaled designer value.
        props.get("btndatacontato3").vw.setTop((int)((Double.parseDouble(metade)+(props.get("pnlsepara4").vw.getTop()+props.get("pnlsepara4").vw.getHeight())+props.get("lbdatacontato3").vw.getHeight()/2.0-props.get("btn1mes").vw.getHeight()/2.0+(2.0*scale))));

        // The date label is placed directly above its button. The hour label and hour button then
        // copy those tops so both rows align.
        props.get("lbdatacontato3").vw.setTop((int)((props.get("btndatacontato3").vw.getTop()-props.get("lbdatacontato3").vw.getHeight())));
        props.get("lbhoracontato3").vw.setTop((int)(props.get("lbdatacontato3").vw.getTop()));
        props.get("btnhoracontato3").vw.setTop((int)(props.get("btndatacontato3").vw.getTop()));


        props.get("btn1mes").vw.setLeft((int)(props.get("btndatacontato3").vw.getLeft()));
        props.get("btn1semana").vw.setLeft((int)((props.get("btn1mes").vw.getLeft()+props.get("btn1mes").vw.getWidth())+(8.0*scale)));
        // `btn1mes` and `btn1semana` share a row 3×scale below `btndatacontato3`, with
        // `btn1semana` 8×scale to the right of `btn1mes`.
        props.get("btn1mes").vw.setTop((int)(props.get("btndatacontato3").vw.getTop()+props.get("btndatacontato3").vw.getHeight()+(3.0*scale)));
        props.get("btn1semana").vw.setTop((int)(props.get("btndatacontato3").vw.getTop()+props.get("btndatacontato3").vw.getHeight()+(3.0*scale)));

        props.get("btnagendar3").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.01)));
        // Each footer button fills its own half-panel, minus 1% of the content width on both sides
        // and 1% of the screen height on top and bottom. At a 450-wide, 180-high footer on a 1000
        // by 1920 screen: width 430 and height int(180 - 19.2 - 19.2) = 141.
        props.get("btnagendar3").vw.setWidth((int)((props.get("pnl3rodape1").vw.getWidth()-(props.get("pnlcontentatd").vw.getWidth()*0.01)-(props.get("pnlcontentatd").vw.getWidth()*0.01))));
        props.get("btnagendar3").vw.setTop((int)(scaledHeight*0.01));
        props.get("btnagendar3").vw.setHeight((int)((props.get("pnl3rodape1").vw.getHeight()-(scaledHeight*0.01)-(scaledHeight*0.01))));
        props.get("btncancelar3").vw.setLeft((int)((props.get("pnlcontentatd").vw.getWidth()*0.01)));
        props.get("btncancelar3").vw.setWidth((int)((props.get("pnl3rodape2").vw.getWidth()-(props.get("pnlcontentatd").vw.getWidth()*0.01)-(props.get("pnlcontentatd").vw.getWidth()*0.01))));
        props.get("btncancelar3").vw.setTop((int)(scaledHeight*0.01));
        props.get("btncancelar3").vw.setHeight((int)((props.get("pnl3rodape2").vw.getHeight()-(scaledHeight*0.01)-(scaledHeight*0.01))));

        //dialogo imagem
        props.get("pdialogoimg").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        props.get("pdialogoimg").vw.setHeight((int)(props.get("pnlcontentatd").vw.getHeight()));
        // `pcustomimg` is centred on half of `scaledHeight`. That equals half of `pdialogoimg`'s
        // height, since both dialogs take the content height. It spans 5% to 95% of the content
        // width.
        props.get("pcustomimg").vw.setTop((int)((0.5*scaledHeight - props.get("pcustomimg").vw.getHeight()/2)));
        props.get("pcustomimg").vw.setLeft((int)(1*(int)(0 + (props.get("pnlcontentatd").vw.getWidth()*0.05))));
        props.get("pcustomimg").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()*0.95 - props.get("pnlcontentatd").vw.getWidth()*0.05));

        props.get("pnlseparaimg").vw.setLeft((int)((3.0*scale)));
        props.get("pnlseparaimg").vw.setWidth((int)(props.get("pcustomimg").vw.getWidth()-((3.0*scale))-((3.0*scale))));

        props.get("lbajustaimg").vw.setLeft((int)(10.0*scale));
        props.get("lbajustaimg").vw.setWidth((int)((props.get("pcustomimg").vw.getWidth()-(10.0*scale)-(10.0*scale))));

        props.get("btntirafoto").vw.setLeft((int)((10.0*scale)));
        // `btnrotate` is right-aligned with a 10×scale margin. `btngaleria` fills the space
        // between `btntirafoto`'s right edge and `btnrotate`'s left edge, with 10×scale on each
        // side, so both neighbours must be placed first.
        props.get("btnrotate").vw.setLeft((int)((props.get("pcustomimg").vw.getWidth()-(10.0*scale)-(props.get("btnrotate").vw.getWidth()))));

        props.get("btngaleria").vw.setLeft((int)((props.get("btntirafoto").vw.getLeft()+props.get("btntirafoto").vw.getWidth())+(10.0*scale)));
        props.get("btngaleria").vw.setWidth((int)(((props.get("btnrotate").vw.getLeft())-(10.0*scale))-((props.get("btntirafoto").vw.getLeft()+props.get("btntirafoto").vw.getWidth())+(10.0*scale))));

        props.get("btnfechaimg").vw.setLeft((int)((10.0*scale)));
        props.get("btnfechaimg").vw.setWidth((int)((props.get("pcustomimg").vw.getWidth()-(10.0*scale)-(10.0*scale))));


        props.get("pdialogopesquisa").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        props.get("pdialogopesquisa").vw.setHeight((int)(props.get("pnlcontentatd").vw.getHeight()));

        props.get("ppesquisa2").vw.setTop(1*(int)((scaledHeight*0.08)));
        // `ppesquisa2` keeps an 8% screen-height margin at top and bottom. At 1920 that is a top
        // of 153 and a height of 1920 - 153.6 - 153.6 = 1612.8, truncated to 1612. It copies
        // `pcustomimg`'s horizontal span, which is why that panel is set earlier.
        props.get("ppesquisa2").vw.setHeight((int)((props.get("pdialogopesquisa").vw.getHeight()-(scaledHeight*0.08))-(scaledHeight*0.08)));
        props.get("ppesquisa2").vw.setLeft((int)((props.get("pcustomimg").vw.getLeft())));
        props.get("ppesquisa2").vw.setWidth((int)((props.get("pcustomimg").vw.getWidth())));

        props.get("btnfecharpesq").vw.setLeft((int)((10.0*scale)));
        props.get("btnfecharpesq").vw.setWidth((int)((props.get("ppesquisa2").vw.getWidth()-(10.0*scale)-(10.0*scale))));
        // `btnfecharpesq` is anchored 2% of the screen height above `ppesquisa2`'s bottom, and the
        // info labels get the full inner width with 10×scale margins.
        props.get("btnfecharpesq").vw.setTop(1*(int)(((props.get("ppesquisa2").vw.getHeight()-((scaledHeight*0.02)))-(props.get("btnfecharpesq").vw.getHeight()))));
        props.get("lbinfopesq1").vw.setLeft((int)((10.0*scale)));
        props.get("lbinfopesq1").vw.setWidth((int)((props.get("ppesquisa2").vw.getWidth()-(10.0*scale)-(10.0*scale))));
        props.get("lbinfopesq2").vw.setLeft((int)((10.0*scale)));
        props.get("lbinfopesq2").vw.setWidth((int)((props.get("ppesquisa2").vw.getWidth()-(10.0*scale)-(10.0*scale))));
        props.get("btnenvialink").vw.setLeft((int)((props.get("ppesquisa2").vw.getWidth()-(10.0*scale)-(props.get("btnenvialink").vw.getWidth()))));
        props.get("btngerapesq").vw.setLeft((int)((10.0*scale)));
        props.get("btngerapesq").vw.setWidth((int)(((props.get("btnenvialink").vw.getLeft()-(5.0*scale))-(10.0*scale))));
        props.get("btnconsultapesq").vw.setLeft((int)((10.0*scale)));
        props.get("btnconsultapesq").vw.setWidth((int)((props.get("ppesquisa2").vw.getWidth()-(10.0*scale)-(10.0*scale))));

        props.get("lbresultpesq1").vw.setTop((int)((props.get("btnconsultapesq").vw.getTop()+props.get("btnconsultapesq").vw.getHeight())+(scaledHeight*0.01)));
        // `lbresultpesq1` fills the space between `btnconsultapesq`'s bottom and `btnfecharpesq`'s
        // top, with 1% of the height on each side. `btnconsultapesq`'s top is not set here, so it
        // keeps its scaled designer value.
        props.get("lbresultpesq1").vw.setHeight((int)(((props.get("btnfecharpesq").vw.getTop()-(scaledHeight*0.01))-((props.get("btnconsultapesq").vw.getTop()+props.get("btnconsultapesq").vw.getHeight())+(scaledHeight*0.01)))-(0)));

        /////Pesquisa confirmar inicio

        props.get("pdialogoconfirma").vw.setWidth((int)(props.get("pnlcontentatd").vw.getWidth()));
        props.get("pdialogoconfirma").vw.setHeight((int)(props.get("pnlcontentatd").vw.getHeight()));

        props.get("pconfirma2").vw.setTop(1*(int)((scaledHeight*0.08)));
        // The confirm dialog repeats the search dialog's geometry with its own views. It uses the
        // same 8% vertical margins, the same horizontal span copied from `pcustomimg`, and the
        // same button and label insets.
        props.get("pconfirma2").vw.setHeight((int)((props.get("pdialogoconfirma").vw.getHeight()-(scaledHeight*0.08))-(scaledHeight*0.08)));
        props.get("pconfirma2").vw.setLeft((int)((props.get("pcustomimg").vw.getLeft())));
        props.get("pconfirma2").vw.setWidth((int)((props.get("pcustomimg").vw.getWidth())));

        props.get("btnfecharconf").vw.setLeft((int)((10.0*scale)));
        props.get("btnfecharconf").vw.setWidth((int)((props.get("pconfirma2").vw.getWidth()-(10.0*scale)-(10.0*scale))));
        props.get("btnfecharconf").vw.setTop(1*(int)(((props.get("pconfirma2").vw.getHeight()-((scaledHeight*0.02)))-(props.get("btnfecharconf").vw.getHeight()))));
        props.get("lbinfoconf1").vw.setLeft((int)((10.0*scale)));
        props.get("lbinfoconf1").vw.setWidth((int)((props.get("pconfirma2").vw.getWidth()-(10.0*scale)-(10.0*scale))));
        props.get("lbinfoconf2").vw.setLeft((int)((10.0*scale)));
        props.get("lbinfoconf2").vw.setWidth((int)((props.get("pconfirma2").vw.getWidth()-(10.0*scale)-(10.0*scale))));
        props.get("btnenvialinkconf").vw.setLeft((int)((props.get("pconfirma2").vw.getWidth()-(10.0*scale)-(props.get("btnenvialinkconf").vw.getWidth()))));
        props.get("btngeraconf").vw.setLeft((int)((10.0*scale)));
        // `btngeraconf` ends 5×scale before `btnenvialinkconf`, which was right-aligned on the
        // line above.
        props.get("btngeraconf").vw.setWidth((int)(((props.get("btnenvialinkconf").vw.getLeft()-(5.0*scale))-(10.0*scale))));
        props.get("btnconsultaconf").vw.setLeft((int)((10.0*scale)));
        props.get("btnconsultaconf").vw.setWidth((int)((props.get("pconfirma2").vw.getWidth()-(10.0*scale)-(10.0*scale))));

        props.get("lbresultconf1").vw.setTop((int)((props.get("btnconsultaconf").vw.getTop()+props.get("btnconsultaconf").vw.getHeight())+(scaledHeight*0.01)));
        // `lbresultconf1` fills the space between `btnconsultaconf`'s designer-positioned bottom
        // and `btnfecharconf`'s top, with 1% of the height on each side, matching `lbresultpesq1`.
        props.get("lbresultconf1").vw.setHeight((int)(((props.get("btnfecharconf").vw.getTop()-(scaledHeight*0.01))-((props.get("btnconsultaconf").vw.getTop()+props.get("btnconsultaconf").vw.getHeight())+(scaledHeight*0.01)))-(0)));



        //*** Fim do Script ***//
    }

}
