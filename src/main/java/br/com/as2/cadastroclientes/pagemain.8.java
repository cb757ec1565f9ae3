package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public customlistview _clvmenu = null;
	public PanelWrapper _pleftmenu = null;

    // Fills the side menu: each entry is a Material icon, two tabs and a label, keyed by its menu id.
    public String _criar_menu() throws Exception{
_pleftmenu.setColor(themecolors._menubackground);
CSBuilder _cs = new CSBuilder();
// Icon glyphs are drawn 8 units larger than the list's designer label text, so a text size of 16
// gives icons of 24.
int _largura = (int) (_clvmenu._designerlabel.getTextSize()+8);
// Header row with blue bold title, two tabs and a 24dip asset image. Unlike the other rows it
// takes no Size or Typeface, and PopAll closes every open span before the text is handed on.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Bold().Append("Controle de Clientes para PC").Pop().Append("\t").Append("\t").Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1486406410_windows.png").getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),(boolean)(false)).PopAll();
// The header goes through _criar_painel_item instead of _addtextitem, so it gets a custom panel.
// It is keyed 104.
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _criar_painel_item(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),104);
// The licence flag chooses which subscription row appears. Both rows use key 201, so whatever
// handles 201 has to check the licence state itself instead of relying on the key.
if (funcoes._inttobool(ba, starter._licenseflag)==anywheresoftware.b4a.keywords.Common.False) { 
// The two Pops close Typeface and Size so the tabs and label use the normal font. Bold and Black
// stay open until PopAll. The negative VerticalAlign of 5dip raises the label text to line up with
// the taller icon.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe898))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
// This Color is nested inside the still-open Black span, so the label is dark blue while the icon
// stays black.
_cs.Color((int) (0xff00008b)).Append("Versão PREMIUM").PopAll();
_clvmenu._addtextitem(_cs.getObject(),201);
 }else {
// Same icon-and-label pattern as the other branch, but with no explicit colour, so the builder's
// default applies.
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe870))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Gerenciar Assinatura").PopAll();
_clvmenu._addtextitem(_cs.getObject(),201);
 };
// Each row follows the same steps: Initialize clears the shared builder, then icon, two Pops,
// tabs, raised label and PopAll. getObject must be called before the next Initialize reuses _cs.
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe065))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Tarefas").PopAll();
// Keys are not in display order and skip values. Any click handling depends on the number, not the
// position, so keys must stay unique and unchanged when rows move.
_clvmenu._addtextitem(_cs.getObject(),400);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0b9))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Mensagens Prontas").PopAll();
_clvmenu._addtextitem(_cs.getObject(),410);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0d8))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Conversa de Negócios (IA)").PopAll();
// This row and the rows keyed 360 and 330 use the custom panel from _criar_painel_item with the
// same flags as the header, instead of a plain text item.
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _criar_painel_item(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),770);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8b8))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Opções").PopAll();
// The order of calls here is the order shown in the menu. Moving a block moves the row without
// changing its key.
_clvmenu._addtextitem(_cs.getObject(),324);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8ba))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Backup Rápido").PopAll();
_clvmenu._addtextitem(_cs.getObject(),108);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe2c3))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Compartilhamento de Dados").PopAll();
_clvmenu._addtextitem(_cs.getObject(),1000);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe878))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Calendário de Eventos").PopAll();
_clvmenu._addtextitem(_cs.getObject(),106);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe24e))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Figurinhas Comerciais").PopAll();
_clvmenu._addtextitem(_cs.getObject(),340);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe862))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Cartões de Dicas").PopAll();
_clvmenu._addtextitem(_cs.getObject(),350);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe63a))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Dicas em Vídeo").PopAll();
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _criar_painel_item(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),360);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xeb3f))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Perfil de Negócio").PopAll();
_clvmenu._addtextitem(_cs.getObject(),306);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe7fd))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Perfil do Usuário").PopAll();
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _criar_painel_item(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),330);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe88f))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Informativo").PopAll();
_clvmenu._addtextitem(_cs.getObject(),302);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe887))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Ajuda / Manual").PopAll();
_clvmenu._addtextitem(_cs.getObject(),308);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8d6))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Como Transferir Dados").PopAll();
_clvmenu._addtextitem(_cs.getObject(),370);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe158))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Fale Conosco").PopAll();
_clvmenu._addtextitem(_cs.getObject(),312);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8b9))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Informações do Aplicativo").PopAll();
_clvmenu._addtextitem(_cs.getObject(),380);
// This row raises its label by 4dip instead of 5, so its vertical offset differs from the others.
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0dc))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_cs.Append("Permissões").PopAll();
_clvmenu._addtextitem(_cs.getObject(),304);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe88e))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Sobre").PopAll();
_clvmenu._addtextitem(_cs.getObject(),310);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe838))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Gostando do App? Avalie...").PopAll();
_clvmenu._addtextitem(_cs.getObject(),314);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe80d))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Compartilhe este App").PopAll();
_clvmenu._addtextitem(_cs.getObject(),316);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe32a))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Política de Privacidade").PopAll();
_clvmenu._addtextitem(_cs.getObject(),318);
// Blue is opened before Bold and is only closed by PopAll, so both the icon and the label of this
// row are blue.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe859))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Nossos Apps na Play Store").PopAll();
_clvmenu._addtextitem(_cs.getObject(),320);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe929))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Reiniciar o App").PopAll();
// Last row shown to every user. Rows added after this only appear on developer devices.
_clvmenu._addtextitem(_cs.getObject(),710);
// Extra entries shown only on developer devices
if (funcoes._check_device_developer(ba)) { 
// Developer rows are plain strings with no icon or tab layout. Their keys (300, 2000, 700, 780,
// 800) must not collide with the keys used above.
_clvmenu._addtextitem("Notificações",300);
_clvmenu._addtextitem("Transferência",2000);
_clvmenu._addtextitem("PREMIUM",700);
_clvmenu._addtextitem("Limpar KVS Ordem",780);
_clvmenu._addtextitem("Causar erro",800);
 };
// The method always returns an empty string. Its result carries no information, and callers only
// rely on the rows it added to _clvmenu.
return "";
    }
}
