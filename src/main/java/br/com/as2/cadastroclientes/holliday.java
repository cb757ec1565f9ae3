/*
 * Turns a B4A time value into the Portuguese names of the observances listed for its calendar day.
 * Separately, it computes a year's Easter Sunday, shifts it by a number of days and writes the
 * result to the log. Both methods are static and independent of each other. getCommemorativeDay
 * reads only the month and day through DateTime and answers from a fixed two-level switch.
 * logEasterOffsetDate does integer arithmetic, parses the resulting day with DateTime and formats
 * it back. The only state they share is DateTime's date format, which logEasterOffsetDate sets to
 * dd/MM/yyyy and leaves set for every later DateTime.Date or DateParse call in the app.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

import java.util.Arrays;

/**
 * Works as a code module: it has no instance methods, so callers use its two static helpers
 * directly and pass a BA as the first argument.
 */
public class holliday
{
    /**
     * Single instance created when the class loads; neither static method below reads it, so they
     * need no setup of this class before being called.
     */
    private static holliday mostCurrent = new holliday();
    /**
     * Each reference from here down names another module of the app, starts out null and is not
     * assigned anywhere in this class, so code added here must not assume any of them is set.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public atualiza _atualiza = null;
    public charts _charts = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebasemessaging = null;
    public lg _lg = null;
    public msgerro _msgerro = null;
    public scalexy _scalexy = null;
    public themecolors _themecolors = null;
    public transfere _transfere = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Always throws, so any caller that asks this module for an object instance gets a
	 * RuntimeException instead of a value; the static methods are the only way in.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
   /**
    * The module declares no globals, so there is nothing to initialise; it returns an empty
    * string, has no side effects and can be called any number of times.
    */
   public static String _process_globals() throws Exception {
     
                return "";
   }
   /**
    * Reads the month and day of adata, a tick value in milliseconds as B4A DateTime uses it, and
    * returns the names listed for that day, joined by \n when there are several. Year and time of
    * day play no part, so a given month and day give the same text every year. A day with no case
    * returns an empty string. GetMonth and GetDayOfMonth read the tick in DateTime's time zone, so
    * a tick close to midnight can fall on a neighbouring day in another zone. A name may be listed
    * under more than one day.
    */
   public static String getCommemorativeDay(BA ba,long adata)
            throws Exception {
          // GetMonth yields 1 to 12, and each outer case handles one month by switching again on
          // GetDayOfMonth; a matching day returns at once, so the code after a month's inner
          // switch runs only for unlisted days.
          switch(Common.DateTime.GetMonth(adata)) {
            
            // January has no case for days such as 2, 5, 10, 11, 13, 17, 19, 23 and 26; those
            // leave the inner switch and reach the break below, ending with an empty string.
            case 1: // Janeiro
              switch(Common.DateTime.GetDayOfMonth(adata)) {
               case 1:
                // Several names for one day are concatenated with \n between them and no trailing
                // newline, so splitting the result on \n gives one entry per name, two entries
                // here.
                return "Ano Novo\n"+
                       "Dia da Confraternização Universal";
                       
               case 3:
                return "Dia do Juiz de Menores";
                
               case 4:
                return "Dia da Abreugrafia\n"+
                       "Dia do Hemofílico";
                  
               case 6:
                return "Dia dos Santos Reis Magos\n"+
                       "Dia da Gratidão\n"+
                       "Dia do Mensageiro";
                       
               case 7:
                return "Dia da Liberdade de Cultos\n"+
                       "Dia do Leitor";
                       
               case 8:
                return "Dia Nacional da Fotografia\n"+
                       "Dia Nacional do Fotógrafo\n"+
                       "Dia do Repórter Fotográfico";
                       
               case 9:
                return "Dia do Fico\n"+ 
                       "Dia do Astronauta";
              
               case 12:
                return "Dia do Contador";
                
               case 14:
                return "Dia Mundial do Enfermo\n"+
                       "Dia do Treinador de Futebol";
                
               case 15:
                return "Dia Mundial do Compositor";
                
               case 16:
                return "Dia do Cortador de Cana-de-Açúcar";
                
               case 18:
                return "Dia Internacional do Riso";
                
               case 20:
                return "Dia do Farmacêutico\n"+
                       "Dia de São Sebastião\n"+
                       "Dia Mundial do Queijo";
                
               case 21:
                return "Dia Mundial da Religião";
                
               case 22:
                return "Dia do Senado";
                
               case 24:
                return "Dia Nacional do Aposentado\n"+
                       "Dia Nacional da Previdência Social";
                
               case 25:
                return "Dia do Carteiro\n"+
                       "Dia da Criação dos Correios do Brasil\n"+
                       "Dia do Mercador";
                
               case 27:
                return "Dia do Orador";
                
               case 28:
                return "Dia do Portuário\n"+
                       "Dia do Comércio Exterior\n"+
                       "Dia Mundial do Hanseniano";
                       
               case 29:
                return "Dia da Hospitalidade";
                
               case 30:
                return "Dia da Saudade\n"+
                       "Dia Nacional dos Quadrinhos\n"+ 
                       "Dia da Não-Violência e da Paz";
               
               case 31:
                return "Dia Mundial do Mágico\n"+
                       "Dia da Solidariedade";
                
              }
              // Needed after every inner switch except December's: without it, an unlisted January
              // day would fall through into February's code and be tested against February's days,
              // so day 10 would return February's text for day 10.
              break;
            
            // February's labels are not in numeric order, which has no effect because a switch
            // matches by value. Days 10, 11, 16 and 17 sit at the end, so check there before
            // adding a day: a second label for the same value would not compile. Day 29 of a leap
            // year has no case and returns an empty string.
            case 2: // Fevereiro
              switch(Common.DateTime.GetDayOfMonth(adata)) {
               case 1:
                 return "Dia do Publicitário";
                 
               case 2:
                 return "Dia do Agente Fiscal";
                 
               case 4:
                 return "Dia Mundial de Luta contra o Câncer";
                 
               case 5:
                 return "Dia do Datiloscopista";
                 
               case 7:
                 return "Dia Nacional do Gráfico";
                 
               case 14:
                 return "Dia da Amizade";
                 
               case 19:
                 return "Dia do Esportista\n"+
                        "Dia do Esporte";
                        
              // The shallower indentation from here on does not move these cases out of February's
              // inner switch, which closes on the brace after day 17.
              case 21:
                 return "Dia Nacional do Naturismo";
                 
              case 23:
                 return "Dia do Rotary Club\n"+
                        "Dia do Rotariano\n"+ 
                        "Dia do Boticário\n"+ 
                        "Dia do Surdo-Mudo";
              
              case 27:
                 return "Dia do Agente Fiscal da Receita Federal\n"+
                        "Dia Nacional do Livro Didático";
              
              case 10:
                 return "Dia do Atleta Profissional";
                 
              case 11:
                 return "Dia do Zelador\n"+
                        "Dia Mundial do Enfermo";
                        
              case 16:
                 return "Dia do Repórter";
                 
              case 17:
                 return "Dia Mundial do Gato";
              }
              break;
              
            // As in every month, unlisted days give an empty string; in March that covers 6, 9,
            // 11, 13, 16, 18, 24, 25, 29 and 30.
            case 3: // Março
              switch(Common.DateTime.GetDayOfMonth(adata)) {
                
              case 1:
                return "Dia Mundial do Direito do Consumidor";
                
              case 2:
                return "Dia Nacional do Turismo";
                
              case 3:
                return "Dia do Metereologista";
                
              case 4:
                return "Dia Mundial da Oração";
               
              case 5:
                return "Dia do Filatelista\n"+
                       "Dia da Integração Cooperativista";
               
              case 7:
                return "Dia do Fuzileiro Naval\n"+
                       "Dia Mundial de Prece";
                
              case 8:
                return "Dia Internacional da Mulher";
                
              case 10:
                return "Dia do Telefone\n"+
                       "Dia do Sogro";
                
              case 12:
                return "Dia da Biblioteca e do Bibliotecário";
                
              case 14:
                return "Dia Nacional da Poesia\n"+
                       "Dia do Vendedor de Livros\n"+
                       "Dia Nacional dos Animais";
                
              case 15:
                return "Dia da Escola\n"+
                       "Dia Internacional da Defesa do Consumidor";
                
              case 17:
                return "Dia Internacional do Maritimo";
                
              case 19:
                return "Dia do Carpinteiro e do Marceneiro\n"+
                       "Dia de São José";
                
              // The starts of the seasons, here and in June, September and December, are tied to a
              // fixed day label. Nothing computes them per year, so this text comes back for this
              // day number whatever the year of adata.
              case 20:
                return "Início do Outono\n"+
                       "Dia da Terra";
                
              case 21:
                return "Dia Mundial das Florestas\n"+
                       "Dia Mundial da Infância";
                       
              case 22:
                return "Dia Mundial da Água";
                
              case 23:
                return "Dia Mundial da Metereologia e do Meteorologista";
                
              case 26:
                return "Dia do Cacau";
                
              case 27:
                return "Dia Mundial do Teatro\n"+
                       "Dia do Circo\n"+
                       "Dia do Ator";
                       
              case 28:
                return "Dia do Diagramador e do Revisor";
                
              case 31:
                return "Dia da Integração Nacional\n"+
                       "Dia Mundial do Backup";
                       
              }
              break;
              
            // April has no case for days 3, 4, 6, 9, 10, 16 and 29, which therefore end at the
            // break and return an empty string.
            case 4: // Abril
             switch(Common.DateTime.GetDayOfMonth(adata)) {
               
               case 1:
                return "Dia da Mentira";
               
               case 2:
                return "Dia Internacional do Livro\n"+
                       "Dia Mundial da Conscientização do Autismo";
               
               case 5:
                return "Dia dos Filhos";
               
               case 7:
                return "Dia Mundial da Saúde\n"+
                       "Dia do Jornalista";
               
               case 8:
                return "Dia Mundial de Combate ao Câncer\n"+
                       "Dia do Correio";
               
               case 11:
                return "Dia do Prefeito";
               
               case 12:
                return "Dia do Obstetra\n"+
                       "Dia Nacional do Humorista";
               
               case 13:
                return "Dia do Hino Nacional Brasileiro\n"+
                       "Dia dos Jovens\n"+
                       "Dia do Office-Boy\n"+
                       "Dia do Beijo";
               
               case 14:
                return "Dia Pan-Americano\n"+
                       "Dia Mundial do Café";
               
               case 15:
                return "Dia Mundial do Desenhista\n"+
                       "Dia da Conservação do Solo";
               
               case 17:
                return "Dia Nacional do Aço";
               
               case 18:
                return "Dia Nacional do Livro Infantil\n"+  
                       "Dia do Radioamador";

               case 19:
                return "Dia do Índio\n"+
                       "Dia do Exército Brasileiro\n"+
                       "Dia da Juventude";
               
               case 20:
                return "Dia do Diplomata";
               
               case 21:
                return "Tiradentes\n"+
                       "Dia do Policial Civil e Militar";
               
               case 22:
                return "Descobrimento do Brasil\n"+
                       "Dia Mundial do Planeta Terra\n"+
                       "Dia da Aviação de Caça\n"+
                       "Dia da Comunidade Luso-brasileira";
               
               case 23:
                return "Dia Mundial do Escoteiro\n"+
                       "Dia de São Jorge";
               
               case 24:
                return "Dia do Agente de Viagem\n"+
                       "Dia Internacional do Jovem Trabalhador";
               
               case 25:
                return "Dia do Contabilista";
               
               case 26:
                return "Dia do Goleiro";
               
               case 27:
                return "Dia do Sacerdote\n"+
                       "Dia da Empregada Doméstica";
               
               case 28:
                return "Dia da Educação\n"+
                       "Dia da Sogra";
               
               case 30:
                return "Dia do Ferroviário\n"+
                       "Dia Nacional da Mulher";
               
             }
             break;
             
            // May covers most days; only 9, 11, 23 and 30 have no case and return an empty string.
            case 5: // Maio
              switch(Common.DateTime.GetDayOfMonth(adata)) {
                
                case 1:
                 return "Dia Mundial do Trabalho\n"+
                        "Dia da Literatura Brasileira ";
                
                case 2:
                 return "Dia Nacional do Ex-combatente";
                
                case 3:
                 return "Dia do Sertanejo\n"+
                        "Dia do Parlamento";
                
                case 4:
                 return "Dia de Star Wars";
                
                case 5:
                 return "Dia Nacional das Comunicações";
                
                case 6:
                 return "Dia do Cartógrafo";
                
                case 7:
                 return "Dia do Oftalmologista\n"+
                        "Dia do Silêncio";
                
                case 8:
                 return "Dia do Artista Plástico/Pintor\n"+
                        "Dia Mundial da Cruz Vermelha";
                
                case 10:
                 return "Dia da Cavalaria\n"+
                        "Dia do Campo";
                
                case 12:
                 return "Dia da Enfermagem e do Enfermeiro";
                
                case 13:
                 return "Abolição da Escravatura\n"+
                        "Dia do Automóvel\n"+
                        "Dia da Estrada de Rodagem";
                
                case 14:
                 return "Dia Continental do Seguro";
                
                case 15:
                 return "Dia do Assistente Social";
                 
                 
               // Despite its different indentation, this case belongs to May's inner switch like
               // its neighbours, so it is matched against the day only when the month is 5.
               case 16:
                 return "Dia do Gari";
                 
                case 17:
                 return "Dia Internacional das Telecomunicações";
                
                case 18:
                 return "Dia das Raças Indígenas da América\n"+
                        "Dia Internacional dos Museus\n"+
                        "Dia do Vidraceiro";
                
                case 19:
                 return "Dia Mundial dos Meios de Comunicação Social";
                
                case 20:
                 return "Dia do Comissário de Menores\n"+
                        "Dia do Pedagogo";
                
                case 21:
                 return "Dia da Língua Nacional";
               
                case 22:
                 return "Dia do Apicultor\n"+
                        "Dia do Abraço";
                
               case 24:
                 return "Dia da Infantaria\n"+
                        "Dia do Vestibulando\n"+
                        "Dia do Detento";
                        
               case 25:
                 return "Dia do Trabalhador Rural\n"+ 
                        "Dia do Industrial\n"+
                        "Dia Nacional da Adoção\n"+
                        "Dia do Orgulho Nerd";
                        
               case 26:
                 return "Dia do Revendedor Lotérico";
               
               case 27:
                 return "Dia do Profissional Liberal\n"+
                        "Dia Mundial dos Meios de Comunicação";
                
               case 28:
                 return "Dia do Ceramista";
                        
               case 29:
                 return "Dia do Geógrafo\n"+
                        "Dia do Estatístico";
               
               case 31:
                 return "Dia do Comissário de Bordo";
                        
              }
              break;
              
            // June has no case for days 1, 6, 15, 17, 22, 28 and 30, which return an empty string.
            case 6: // Junho
              switch(Common.DateTime.GetDayOfMonth(adata)) {
               
               case 2:
                return "Dia da Comunidade Italiana";
                
               case 3:
                return "Dia do Escrevente de Cartório\n"+
                       "Dia Internacional do Administrador de Pessoal\n"+
                       "Dia Mundial da Bicicleta\n"+
                       "Dia do Profissional de RH";
                
               case 4:
                return "Dia Mundial contra a Agressão Infantil";
                
               case 5:
                return "Dia Mundial da Ecologia e do Meio Ambiente";
               
               case 7:
                return "Dia da Liberdade de Imprensa";
                
               case 8:
                return "Dia do Citricultor";
               
               case 9:
                return "Dia Nacional de José de Anchieta\n"+
                       "Dia do Porteiro\n"+
                       "Dia do Tênis e do Tenista";
               
               case 10:
                return "Dia da Artilharia\n"+
                       "Dia da Raça";
               
               case 11:
                return "Dia da Marinha Brasileira\n"+
                       "Dia do Educador Sanitarísta";
               
               case 12:
                return "Dia dos Namorados\n"+
                       "Dia do Correio Aéreo Nacional";
               
               case 13:
                return "Santo Antônio\n"+
                       "Dia do Turista";
               
               case 14:
                return "Dia da Liberdade de Pensamento\n"+
                       "Dia Mundial do Doador de Sangue";
               
               case 16:
                return "Dia do Trabalhador da Industria de Construção";
                
               case 18:
                return "Dia do Químico\n"+
                       "Dia do Imigrante Japonês";
                
               case 19:
                return "Dia do Cinema Brasileiro";
                
               case 20:
                return "Dia do Vigilante\n"+
                       "Dia do Revendedor";
               
               case 21:
                return "Início do Inverno\n"+
                       "Dia da Mídia";
                
               case 23:
                return "Dia do Migrante";
                
               case 24:
                return "São João";
                
               case 25:
                return "Dia do Imigrante";
                
               case 26:
                return "Dia Internacional contra o Abuso de Drogas";
               
               case 27:
                return "Dia Nacional do Progresso";
              
              // Still inside June's inner switch even though it is indented like the cases above;
              // the brace below closes that inner switch, and the break after it ends June.
              case 29:
               return "São Pedro\n"+
                      "Dia da Telefonista\n"+
                      "Dia do Pescador";
              
            }
            // Ends June, so an unlisted June day such as 30 stops here instead of being tested
            // against July's days.
            break;
            
          // July has cases only up to 29, and none for 6, so days 6, 30 and 31 return an empty
          // string.
          case 7: // Julho
            switch(Common.DateTime.GetDayOfMonth(adata)) {
              
             case 1:
              return "Dia do Bancário\n"+
                     "Dia Mundial da Arquitetura";
              
             case 2:
              return "Dia Nacional do Bombeiro";
              
             case 3:
              return "Dia do Juiz de Paz\n"+
                     "Dia Nacional de Combate à Discriminação Racial";
              
             case 4:
              return "Dia Internacional do Cooperativismo\n"+
                     "Dia do Operador de Telemarketing";
              
             case 5:
              return "Dia da Fundação do Exército da Salvação\n"+
                     "Dia de Nossa Senhora da Boa Viagem, Padroeira dos Navegantes";
              
             case 7:
              return "Dia do Voluntário Social\n"+
                     "Dia Mundial do Chocolate";
              
             case 8:
              return "Dia do Panificador";
              
             case 9:
              return "Dia do Protético";
              
             case 10:
              return "Dia Mundial da Lei\n"+
                     "Dia da Pizza";
              
             case 11:
              return "Dia Nacional dos Trabalhadores em Serviços Telefônicos";
              
             case 12:
              return "Dia do Engenheiro Florestal";
              
             case 13:
              return "Dia Mundial do Rock\n"+
                     "Dia dos Cantores/Compositores Sertanejos\n"+
                     "Dia do Engenheiro Sanitarista";
              
             case 14:
              return "Dia Internacional da Liberdade\n"+
                     "Dia Mundial do Hospital";
              
             case 15:
              return "Dia Internacional do Homem";
              
             case 16:
              return "Dia do Comerciante";
              
             case 17:
              return "Dia de Proteção à Floresta\n"+
                     "Dia Mundial do Emoji";
              
             case 18:
              return "Dia Nacional do Trovador\n"+
                     "Dia dos Veteranos de Guerra";
              
             case 19:
              return "Dia do Futebol\n"+
                     "Dia da Caridade";
              
             case 20:
              return "Dia Internacional da Amizade\n"+
                     "Dia do Amigo";
              
             case 21:
              return "Dia Internacional do Trabalhador Doméstico (ONU)";
              
             case 22:
              return "Dia do Cantor Lírico";
              
             case 23:
              return "Dia do Guarda Rodoviário";
              
             case 24:
              return "Dia do Calouro";
              
             case 25:
              return "Dia do Escritor\n"+
                     "Dia do Motorista\n"+
                     "Dia do Taxista";
              
             case 26:
              return "Dia da Vovó";
              
             case 27:
              return "Dia Nacional de Prevenção de Acidentes de Trabalho\n"+
                     "Dia do Motociclista\n"+
                     "Dia do Pediatra";
              
             case 28:
              return "Dia do Agricultor";
              
             case 29:
              return "Dia do Hoteleiro";
            }
            break;
           
          // August's cases have no blank lines between them but the same structure; days 2, 7, 9,
          // 10, 16, 23, 26 and 30 have no case.
          case 8: // Agosto
            switch(Common.DateTime.GetDayOfMonth(adata)) {
             case 1:
              return "Dia do Selo Postal Brasileiro\n"+
                      "Dia do Cerealista";
             case 3:
              return "Dia do Tintureiro";
             case 4:
              return "Dia do Sacerdote";
             case 5:
              return "Dia Nacional da Saúde";
             case 6:
              return "Dia da Cerveja";
             case 8:
              return "Dia do Pároco\n"+
                     "Dia Internacional do Gato";
             case 11:
              return "Dia do Advogado\n"+
                     "Dia do Garçom\n"+
                     "Dia do Estudante";
             case 12:
              return "Dia Nacional das Artes";
            case 13:
              return "Dia do Economista\n"+
                      "Dia do Pensamento\n"+
                      "Dia Do Canhoto";
            case 14:
              return "Dia do Cardiologista";
            case 15:
              return "Dia da Informática\n"+ 
                     "Dia do Solteiro\n"+ 
                     " Dia da Gestante";
            case 17:
              return "Dia do Patrimônio Histórico\n"+
                    "Dia do Pão de Queijo";
            case 18:
              return "Dia do Estagiário";
            case 19:
              return("Dia Mundial da Fotografia\n"+
                     "Dia Mundial do Fotógrafo\n"+
                     "Dia do Ator\n"+
                     "Dia Nacional do Ciclista");
              
            case 20:
              return "Dia do Maçom";
            case 21:
              return "Dia da Habitação";
            case 22:
              return "Dia Internacional do Folclore\n"+
                     "Dia do Supervisor da Educação";
            case 24:
              return "Dia da Infância\n"+
                     "Dia do Artista";
            case 25:
              return "Dia do Soldado\n"+
                     "Dia do Feirante";
            case 27:
              return "Dia do Corretor de Imóveis\n"+
                     "Dia Nacional do Psicólogo";
            case 28:
              return "Dia Nacional do Bancário\n"+
                     "Dia do Avicultor";
            case 29:
              return "Dia Nacional do Combate ao Fumo";
            case 31:
              return "Dia do Nutricionista\n"+
                     "Dia do Catequista";
            }
            break;
           
          // September lists every day except 11 and 12, which return an empty string.
          case 9: // Setembro
            switch(Common.DateTime.GetDayOfMonth(adata)) {
             case 1:
              return "Início da Semana da Pátria\n"+
                     "Dia do Profissional de Educação Física";
                    
             case 2:
              return "Dia do Repórter Fotográfico\n"+ 
                     "Dia do Florista";
              
             case 3:
              return "Dia Nacional do Biólogo";
              
             case 4:
              return "Dia do Guarda Civil\n"+
                     "Dia do Serventuário";
              
             case 5:
              return "Dia da Amazônia\n"+
                     "Dia do Oficial de Justiça\n"+
                     "Dia do Irmão";
              
             case 6:
              return "Dia do Barbeiro\n"+
                     "Dia do Cabeleireiro\n"+
                     "Dia do Alfaiate";
              
             case 7:
              return("Independência do Brasil");
              
             case 8:
              return "Dia Mundial da Alfabetização";
              
             case 9:
              return "Dia do Veterinário \n"+
                     "Dia do Administrador de Empresas\n"+
                     "Dia do Cachorro-Quente";
              
             case 10:
              return "Dia Nacional da Imprensa\n"+
                     "Dia do Brigadeiro";
              
             case 13:
              return "Dia do Agrônomo\n"+
                     "Dia da Cachaça";
              
             case 14:
              return "Dia da Cruz\n"+
                     "Dia do Frevo";
              
             case 15:
              return "Dia do Cliente";
              
             case 16:
              return "Dia Internacional da Preservação da Camada de Ozônio\n"+
                     "Dia Nacional do Caminhoneiro";
              
             case 17:
              return "Dia do Transportador Rodoviário de Carga";
              
             case 18:
              return "Dia dos Símbolos Nacionais\n"+
                     "Dia do Perdão\n"+
                     "Dia da TV Brasileira";
              
             case 19:
              return "Dia do Comprador";
              
             case 20:
              return "Dia do Funcionário Municipal\n"+
                     "Dia do Gaúcho\n"+
                     "Dia do Baterista";
              
             case 21:
              return "Dia da Árvore\n"+
                     "Dia do Radialista\n"+
                     "Dia do Fazendeiro";
              
             case 22:
              return "Início da Primavera\n"+
                     "Dia do Técnico Agropecuário\n"+
                     "Dia dos Amantes\n"+
                     "Dia Mundial sem Carro";
             
             case 23:
              return "Dia do Técnico Industrial\n"+
                     "Dia do Sorvete\n"+
                     "Dia dos Filhos";
              
             case 24:
              return "Dia do Soldador\n"+
                     "Dia do Rádio";
              
             case 25:
              return "Dia Nacional do Trânsito\n"+
                     "Dia Internacional do Farmacêutico";
              
             case 26:
              return "Dia Internacional das Relações Públicas\n"+
                     "Dia do Surdo";
             case 27:
              return "Dia Mundial do Turismo\n"+
                     "Dia de São Cosme e São Damião\n"+
                     "Dia do Encanador";
              
             case 28:
              return "Dia da Lei do Ventre Livre";
              
             case 29:
              return "Dia do Petróleo\n"+
                     "Dia do Anunciante";
              
             case 30:
              return "Dia da Secretária\n"+
                     "Dia do Jornaleiro";
            }
            break;
          
          // October has no case for days 2, 6, 21 and 26.
          case 10: // Outubro
            switch(Common.DateTime.GetDayOfMonth(adata)) {
             case 1:
              return "Dia Internacional do Vendedor\n"+
                     "Dia do Vereador\n"+
                     "Dia Internacional da Música\n"+
                     "Dia Mundial do Idoso";
              
             case 3:
              return "Dia Mundial do Dentista";
              
             case 4:
              return "Dia Mundial dos Animais e da Natureza\n"+
                     "Dia de São Francisco de Assis\n"+
                     "Dia do Pastel\n"+
                     "Dia do Barman";
              
             case 5:
              return "Dia da Ave\n"+
                     "Dia do Empreendedor";
              
             case 7:
              return "Dia Nacional do Compositor\n"+
                     "Dia do Município e do Prefeito";
              
             case 8:
              return "Dia do Nordestino";
              
             case 9:
              return "Dia do Atletismo";
              
             case 10:
              return "Dia do Lions Internacional\n"+
                     "Dia do Representante Comercial";
              
             case 11:
              return "Dia do Deficiente Físico";
              
             case 12:
              return "Nossa Senhora Aparecida\n"+
                     "Dia das Crianças\n"+
                     "Descobrimento da América";
              
             case 13:
              return "Dia do Fisioterapeuta";
              
             case 14:
              return "Dia Nacional da Pecuária";
              
             case 15:
              return "Dia do Professor\n"+
                     "Dia do Securitário";
              
             case 16:
              return "Dia Mundial da Alimentação\n"+
                     "Dia do Anestesista";
              
             case 17:
              return "Dia do Eletricista\n"+
                     "Dia do Profissional de Propaganda";
              
             case 18:
              return "Dia do Médico\n"+
                     "Dia do Pintor (carro, casa, etc.)";
              
             case 19:
              return "Dia do Profissional de TI";
              
             case 20:
              return "Dia Internacional do Controlador de Tráfego Aéreo\n"+
                     "Dia do Poeta";
             
             case 22:
              return "Dia Internacional do Radioamador";
              
             case 23:
              return "Dia da Aviação Brasileira e do Aviador";
              
             case 24:
              return "Dia das Nações Unidas\n"+
                     "Dia Mundial do Desenvolvimento";
              
             case 25:
              return "Dia Nacional do Dentista\n"+
                     "Dia do Sapateiro";
              
             case 27:
              return "Dia Mundial de Oração pela Paz";
              
             case 28:
              return "Dia do Funcionário Público\n"+ 
                     "Dia de São Judas Tadeu";
              
             case 29:
              return "Dia Nacional do Livro";

             case 30:
              return "Dia do Comerciário\n"+
                     "Dia do Balconista";
              
             case 31:
              return "Dia das Bruxas";
              
            }
            break;
           
          // November has no case for days 3, 6, 7, 14, 16, 17, 24, 26 and 29.
          case 11: // Novembro
            switch(Common.DateTime.GetDayOfMonth(adata)) {
             case 1:
              return "Dia de Todos os Santos";
              
             case 2:
              return "Finados";
              
             case 4:
              return "Dia do Inventor\n"+
                     "Dia da Favela";
              
             case 5:
              return "Dia da Ciência e Cultura\n"+ 
                     "Dia do Cinema Brasileiro\n"+
                     "Dia do Escrivão de Polícia";
              
             case 8:
              return "Dia Mundial do Urbanismo\n"+
                     "Dia do Radiologista";
              
             case 9:
              return "Dia Nacional do Hoteleiro";
              
             case 10:
              return"Dia do Trigo";
              
             case 11:
              return "Dia do Diretor de Escola";
              
             case 12:
              return "Dia dos Supermercados\n"+ 
                     "Dia do Coaching";
              
             case 13:
              return "Dia Mundial da Gentileza";
              
             case 15:
              return "Proclamação da República";
              
             case 18:
              return "Dia do Colecionador";
              
             case 19:
              return "Dia da Bandeira\n"+
                     "Dia do Empreendedorismo Feminino";
              
             case 20:
              return "Dia da Consciência Negra";
              
             case 21:
              return "Dia da Homeopatia";
              
             case 22:
              return "Dia do Músico";
              
             case 23:
              return "Dia Nacional de Ação de Graças";
              
             case 25:
              return "Dia Internacional do Doador de Sangue";
              
             case 27:
              return "Dia Nacional do Combate ao Câncer";
              
             case 28:
              return "Dia do Soldado Desconhecido";
              
             case 30:
              return "Dia do Síndico\n"+
                     "Dia do Teólogo";
              
            }
            break;
           
          // December is the last outer case, so its inner switch needs no break: an unlisted day
          // simply leaves the outer switch and reaches the final return.
          case 12: // Dezembro
            switch(Common.DateTime.GetDayOfMonth(adata)) {
             case 1:
              return "Dia Mundial da Luta contra a AIDS\n"+
                     "Dia do Imigrante\n"+
                     "Dia do Casal";
              
             case 2:
              return "Dia Nacional do Samba\n"+
                     "Dia Pan-Americano da Saúde";
              
             case 4:
              return "Dia Mundial da Propaganda";
              
             case 8:
              return "Dia da Imaculada Conceição\n"+
                     "Dia da Família\n"+
                     "Dia do Cronista Esportivo";
              
             case 9:
              return "Dia Nacional do Fonoaudiólogo";
              
             case 10:
              return "Dia Internacional dos Direitos Humanos\n"+
                     "Dia do Palhaço";
              
             case 11:
              return "Dia do Engenheiro";
              
             case 13:
              return "Dia de Santa Luzia\n"+
                     "Dia do Cego\n"+
                     "Dia da Marinha";
              
             case 15:
              return "Dia do Arquiteto\n"+
                     "Dia do Urbanista\n"+
                     "Dia do Jardineiro";
              
             case 16:
              return "Dia do Reservista";
              
             case 21:
              return "Início do Verão\n"+
                     "Dia do Atleta";
              
             case 23:
              return "Dia do Vizinho";
              
             case 24:
              return "Dia do Órfão";
              
             case 25:
              return "Natal";
             
             case 26:
              return "Dia da Lembrança";
              
             case 28:
              return "Dia do Salva-vidas";
              
             case 31:
              return "Dia de São Silvestre\n"+
                     "Dia da Esperança";
              
             // Placed after 31 but matched by value like the others, so day 20 of December returns
             // this text.
             case 20:
              return "Dia do Mecânico";
              
            }
          }
          // Reached by every day without a case, through a month's break or the end of December's
          // switch, so an empty result means nothing is listed for that day.
          return "";
   }
   /**
    * Computes the Gregorian Easter Sunday of aYear with integer arithmetic and turns it into a
    * DateTime tick. It then adds aOffsetDays whole days and logs adtext followed by "= ", a
    * weekday label and the day formatted as dd/MM/yyyy. The outcome leaves only through the log;
    * every normal path returns an empty string. As a side effect, DateTime's date format stays at
    * dd/MM/yyyy after the call, and a failure inside DateParse propagates out through the throws
    * clause.
    */
   public static String logEasterOffsetDate(BA ba,String adtext, long aYear, long aOffsetDays)
           throws Exception {
          // Month and day as text, padded to two digits further down, used to build the string
          // that DateParse reads.
          String lsMonth = "";
          String lsDay = "";
          long lnDay = 0;
          
          // Both are reused for other values. lnEasterMonth first holds the golden number
          // aYear%19, and lnEasterDay holds the adjusted epact. Each is overwritten with the real
          // month and day only at the end, so moving those final assignments earlier would corrupt
          // the epact and weekday steps that read them.
          long lnEasterMonth = 0;
          long lnEasterDay = 0;
          
          // Epact of the year, 0 to 29 after the %30 below; the expression mixes long and int, so
          // the result is cast back to int.
          int lnGoldenEpact = 0;
          // Century number. It also enters the weekday term, where -lnCentury + lnCentury/4 drops
          // the leap days of century years not divisible by 400.
          int lnCentury = 0;
          // Tick values in milliseconds: lnDateTime is the parsed Easter Sunday and lnOffsetDate
          // is that day moved by aOffsetDays.
          long lnOffsetDate;
          long lnDateTime;
          
          // Sized 8 so a 1-based day-of-week number indexes the array directly, from 1 for "Sun. "
          // to 7 for "Sat. "; slot 0 keeps an empty string from the fill. Each label ends in a
          // space so the date can follow it directly.
          String[] asDaysOfWeek=new String[8];
          java.util.Arrays.fill(asDaysOfWeek,"");
          asDaysOfWeek[1] = "Sun. ";
          asDaysOfWeek[2] = "Mon. ";
          asDaysOfWeek[3] = "Tue. ";
          asDaysOfWeek[4] = "Wed. ";
          asDaysOfWeek[5] = "Thu. ";
          asDaysOfWeek[6] = "Fri. ";
          asDaysOfWeek[7] = "Sat. ";
          
          // Easter month and day from the golden number and the century (integer divisions),
          // then shifted by aOffsetDays days
          lnEasterMonth = aYear%19;
          // The (int) cast truncates toward zero, so for positive years this equals aYear/100 with
          // integer division; a quotient of 20.24 gives 20.
          lnCentury = (int)(aYear/100.0);
          // Uses integer divisions, so lnCentury/4 and (lnCentury*8+13)/25 drop their fractions
          // before the final %30, as the epact formula requires.
          lnGoldenEpact = (int)((lnCentury - lnCentury/4 - (lnCentury*8+13)/25 + lnEasterMonth*19 + 15)%30);
          // Only epacts 28 and 29 change here, because lnGoldenEpact/28 is 0 for 0 to 27. An epact
          // of 29 becomes 29 - 1*(1 - 0) = 28. An epact of 28 becomes 27 when the golden number is
          // 11 or more, since (21 - G)/11 is then 0. It stays 28 for a golden number of 10 or
          // less. The result, 0 to 28, goes into lnEasterDay.
          lnEasterDay = (int)(lnGoldenEpact - lnGoldenEpact/28 * (1 - 29/(lnGoldenEpact + 1) * (lnGoldenEpact/28) * ((21 - lnEasterMonth)/11)));
          // Moves back from the epact day by the weekday offset of the year, so lnDay becomes the
          // number of days after 21 March of the chosen Sunday, taken modulo 7 with integer
          // divisions.
          lnDay = lnEasterDay - (aYear + aYear/4 + lnEasterDay + 2 - lnCentury + lnCentury/4)%7;
          // lnDay runs from -6 to 28, so (lnDay + 40)/44.0 + 3 lies between about 3.77 and 4.55
          // and truncates to 3 or 4. For lnDay 3 it is 43/44.0 + 3 = 3.98, giving month 3. For
          // lnDay 23 it is 63/44.0 + 3 = 4.43, giving month 4.
          lnEasterMonth = (long)((lnDay + 40)/44.0 + 3.0);
          // Floor(month/4.0) is 0 for month 3 and 1 for month 4. March therefore gets lnDay + 28,
          // which is 22 to 31 (lnDay 3 gives 31). April gets lnDay + 28 - 31, which is 1 to 25
          // (lnDay 23 gives 20).
          lnEasterDay = (long)(lnDay + 28 - anywheresoftware.b4a.keywords.Common.Floor(lnEasterMonth/4.0)*31.0);
          // NumberToString writes the long as plain digits, so month 3 becomes "3" and needs the
          // padding below.
          lsMonth = BA.NumberToString( lnEasterMonth);
          lsDay = BA.NumberToString(lnEasterDay);
          // Pads one-digit values to fill the two-digit dd and MM fields of the pattern, so day 1
          // becomes "01" and month 4 becomes "04".
          if ( lsMonth.length() == 1)
            lsMonth = "0" +  lsMonth;
          if  (lsDay.length() == 1)
            lsDay = "0" +  lsDay;
          
          // The pattern must be set before DateParse so the day/month/year string is read
          // correctly, and DateTime.Date below formats with it too. The setting is global to
          // DateTime and stays in effect after this method returns.
          anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
          // Builds the text in day/month/year order to match the pattern and parses it into the
          // tick of that day in DateTime's time zone.
          lnDateTime = anywheresoftware.b4a.keywords.Common.DateTime.DateParse( lsDay + "/" +  lsMonth + "/" +  BA.NumberToString(aYear));
          // Adds whole days as 86,400,000 ms each; the L suffix keeps the multiplication in long.
          // An offset of -2 subtracts 172,800,000 ms, a negative value moves earlier, and 0 keeps
          // Easter Sunday itself.
          lnOffsetDate =  lnDateTime + 86400000L * aOffsetDays;
          // GetDayOfWeek picks the label from the array and Date formats the shifted tick with
          // dd/MM/yyyy. With aOffsetDays 0 the day is a Sunday, so the text reads adtext, "= ",
          // "Sun. " and the date.
          adtext = adtext + "= " + asDaysOfWeek[(int) anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(lnOffsetDate)] +  anywheresoftware.b4a.keywords.Common.DateTime.Date(lnOffsetDate);
          // The computed text leaves the method only through this log call; adtext is a local
          // copy, so the caller's string is unchanged.
          anywheresoftware.b4a.keywords.Common.LogImpl("7178061347", adtext, 0);
          // The return value carries no result, so callers must read the log to see the computed
          // date.
          return "";
   }
}
