/*
 * Keeps the app's local SQLite database in step with the code: it raises the stored schema version
 * by running bundled SQL scripts, fills in missing GUIDs and server ids, empties the client
 * tables, trims names, clears out-of-range dates, renames client photos and takes automatic
 * backups. Most public methods build a matching ResumableSub state machine, run it at once through
 * resume, and return a ResumableSubWrapper so a caller can wait for it to finish.
 * atualizarBancoDados is the exception and returns nothing. The work goes through the main page's
 * databasesql connection, and applyVersion and the backup record what they did through writeLog
 * into the logs table. VerificaAtualizacoes only raises the stored version number, so running it
 * before AtualizarBancoDados changes which scripts the latter applies.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class atualiza {
    /**
     * Single shared instance through which every method here reaches the module references below.
     * The shown code creates it once and never replaces it.
     */
    private static atualiza mostCurrent = new atualiza();
    /**
     * Module references that are only read through mostCurrent. Nothing in this class assigns any
     * of them.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main_2 _main_2 = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public charts _charts = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebasemessaging = null;
    public holliday _holliday = null;
    public lg _lm = null;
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
     * Always throws, because this module has no object instance to hand out. Callers use its
     * static methods instead.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Empties the client-related tables. The wrapper completes with True when every delete and
     * reset succeeded, or with False when one of them threw.
     */
    public static Common.ResumableSubWrapper apagarBancoDados(BA ba) throws Exception {
        ResumableSub_ApagarBancoDados rsub = new ResumableSub_ApagarBancoDados(null, ba);
        // resume runs the state machine right away until it returns or sleeps. The process-level
        // BA is passed when the given BA has one; otherwise the given BA is passed. The other
        // launchers below repeat this pattern.
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Gives a random UUID-style guid to client, contact and charge rows that have none. Each table
     * is handled in its own try block, so one failure does not stop the others.
     */
    public static Common.ResumableSubWrapper atualizaGuids(BA ba) throws Exception {
        ResumableSub_AtualizaGuids rsub = new ResumableSub_AtualizaGuids(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Stamps the stored server id onto client, contact and charge rows whose id_server is NULL or
     * 0, storing 2 first if no id is stored.
     */
    public static Common.ResumableSubWrapper atualizaIdServer(BA ba) throws Exception {
        ResumableSub_AtualizaIdServer rsub = new ResumableSub_AtualizaIdServer(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Appends one row to the logs table describing an action. The return value is always an empty
     * string and carries no information.
     */
    public static String writeLog(BA ba, String _tbl, String _reg, String _ac) throws Exception {
        atualiza mostCurrent = atualiza.mostCurrent;
        Map _t1 = new Map();
        _t1.Initialize();
        DateTime dateTime = Common.DateTime;
        DateTime dateTime2 = Common.DateTime;
        String _date = DateTime.Date(DateTime.getNow());
        DateTime dateTime3 = Common.DateTime;
        DateTime dateTime4 = Common.DateTime;
        // datahora is text built with whatever DateTime date and time formats are active at call
        // time. The backup restores the device formats before it calls here, so its log row uses
        // those formats.
        _t1.Put("datahora", _date + " " + DateTime.Time(DateTime.getNow()));
        DateTime dateTime5 = Common.DateTime;
        // fulldate holds the raw numeric tick value of the same moment, which sorts in time order
        // no matter which text format produced datahora.
        _t1.Put("fulldate", DateTime.getNow());
        _t1.Put("tabela", _tbl);
        _t1.Put("registro", _reg);
        _t1.Put("acao", _ac);
        // maquina is always written as an empty string by this method.
        _t1.Put("maquina", "");
        // The row goes into the main page's databasesql. If the insert throws, the exception
        // propagates to the caller.
        mostCurrent._dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "logs", _t1);
        return "";
    }

    /**
     * Runs the schema upgrade. Nothing is returned, so callers cannot wait for it; failures are
     * reported only by log and toast.
     */
    public static void atualizarBancoDados(BA ba) throws Exception {
        ResumableSub_AtualizarBancoDados rsub = new ResumableSub_AtualizarBancoDados(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
    }

    /**
     * Creates a named backup of the main database. The wrapper completes with True, or with False
     * if any step threw.
     */
    public static Common.ResumableSubWrapper _backup_automatico(BA ba) throws Exception {
        ResumableSub_Backup_Automatico rsub = new ResumableSub_Backup_Automatico(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Inserts a single perfil row with a fresh guid when the perfil table is empty.
     */
    public static Common.ResumableSubWrapper criaNovoPerfil(BA ba) throws Exception {
        ResumableSub_CriaNovoPerfil rsub = new ResumableSub_CriaNovoPerfil(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * No process globals are declared, so there is nothing to initialise.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Trims trailing spaces from client names, and from their accent-free copies, when any client
     * name ends in a space.
     */
    public static Common.ResumableSubWrapper removeEspacosBrancos(BA ba) throws Exception {
        ResumableSub_RemoveEspacosBrancos rsub = new ResumableSub_RemoveEspacosBrancos(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // Runs every statement of the versioned SQL script from the assets; a failing statement is logged and skipped.
    public static String applyVersion(BA ba, SQL _sql, int _versao) throws Exception {
        atualiza mostCurrent = atualiza.mostCurrent;
        List _ml = new List();
        // File.ReadList returns one item per line, so every statement in the asset script must fit
        // on one line. For example, _versao 41 reads atualiza_v41.sql. A missing file throws out
        // of this method before the version is touched.
        _ml = Common.File.ReadList(Common.File.getDirAssets(), "atualiza_v" + BA.NumberToString(_versao) + ".sql");
        // For an empty script the limit is -1, the loop body never runs, and the version is still
        // recorded below.
        int limit2 = _ml.getSize() - 1;
        for (int _i = 0; _i <= limit2; _i++) {
            try {
                // Statements run on the main page's connection, while the version update below
                // goes through the _sql argument. AtualizarBancoDados passes that same connection,
                // so both reach one database.
                b4xpages._mainpage(ba)._databasesql.ExecNonQuery(BA.ObjectToString(_ml.Get(_i)));
            } catch (Exception e15) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e15);
                Common.LogImpl("741811978", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // The version is recorded even when some statements failed. A failed statement is
        // therefore not retried on a later start, because the stored version already matches.
        mostCurrent._dbutils._updateversion(ba, _sql, _versao);
        // The log stores the version just applied (_versao); _dbversion is only refreshed after all
        // upgrades finish, so it would still hold the old version here.
        writeLog(ba, "", BA.NumberToString(_versao), "atualiza-dados");
        Common.LogImpl("741811990", "Database atualizado: " + BA.NumberToString(_versao), 0);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: " + BA.NumberToString(_versao)), false);
        return "";
    }

    /**
     * Seeds the tipoatend table with fifteen attendance types and then sets the version to 39.
     * Nothing checks for rows that already exist, so each run adds another fifteen.
     */
    public static String _updatedb_v39(BA ba) throws Exception {
        atualiza mostCurrent = atualiza.mostCurrent;
        // These inserts are not wrapped in a try. If one fails, the exception escapes before the
        // version update, and the rows already inserted stay behind while the version remains 38.
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Or\u00e7amento');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Agendamento');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Cobran\u00e7a');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Venda');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Contato');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Entrega');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Consultoria');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Evento');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Fretamento');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Informa\u00e7\u00f5es');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Loca\u00e7\u00e3o');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Manuten\u00e7\u00e3o');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Oportunidade');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Visita');");
        b4xpages._mainpage(ba)._databasesql.ExecNonQuery("INSERT INTO tipoatend (tipo) VALUES ('Outros');");
        // The version is written only after all fifteen inserts have succeeded.
        mostCurrent._dbutils._updateversion(ba, b4xpages._mainpage(ba)._databasesql, 39);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: 39"), false);
        return "";
    }

    public static Common.ResumableSubWrapper validaDatas(BA ba) throws Exception {
        ResumableSub_ValidaDatas rsub = new ResumableSub_ValidaDatas(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static Common.ResumableSubWrapper validaNomeFotos(BA ba) throws Exception {
        ResumableSub_ValidaNomeFotos rsub = new ResumableSub_ValidaNomeFotos(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static Common.ResumableSubWrapper verificaAtualizacoes(BA ba) throws Exception {
        ResumableSub_VerificaAtualizacoes rsub = new ResumableSub_VerificaAtualizacoes(null, ba);
        rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * State machine behind apagarBancoDados. State 0 presumes success, state 3 does the deletes
     * inside a try, state 5 is the catch, and state 6 returns the result.
     */
    public static class ResumableSub_ApagarBancoDados extends BA.ResumableSub {
        /**
         * Result handed back to waiters: set True in state 0 and turned to False only by the catch
         * state.
         */
        boolean _res = false;
        atualiza parent;
        BA _ba;

        /**
         * parent is always passed as null by the launcher. parent.mostCurrent still works because
         * mostCurrent is static, and Java resolves static access through the declared type without
         * dereferencing the null.
         */
        public ResumableSub_ApagarBancoDados(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and breaks, so the loop runs the next step. return
            // leaves the method. An exception is routed to whatever catchState is active at that
            // moment.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            this._res = true;
                            break;
                        case 1:
                            // The first assignment is overwritten at once. What matters is that
                            // catchState 5 is armed before state 3 runs the statements that may
                            // throw.
                            state = 6;
                            this.catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            this.catchState = 5;
                            // Tables are emptied in this order: atendente and item, then cobranca
                            // and contato, then cliente. There is no transaction, so if one call
                            // throws, the tables emptied before it stay empty and the rest keep
                            // their rows.
                            parent.mostCurrent._dbutils3._deleteallrecords(_ba, b4xpages._mainpage(_ba)._databasesql, "atendente");
                            parent.mostCurrent._dbutils3._resetautoincrement(_ba, b4xpages._mainpage(_ba)._databasesql, "atendente");
                            parent.mostCurrent._dbutils3._deleteallrecords(_ba, b4xpages._mainpage(_ba)._databasesql, "item");
                            parent.mostCurrent._dbutils3._resetautoincrement(_ba, b4xpages._mainpage(_ba)._databasesql, "item");
                            Common.LogImpl("742008583", "** tabelas auxiliares apagadas", 0);
                            parent.mostCurrent._dbutils3._deleteallrecords(_ba, b4xpages._mainpage(_ba)._databasesql, "cobranca");
                            parent.mostCurrent._dbutils3._resetautoincrement(_ba, b4xpages._mainpage(_ba)._databasesql, "cobranca");
                            parent.mostCurrent._dbutils3._deleteallrecords(_ba, b4xpages._mainpage(_ba)._databasesql, "contato");
                            parent.mostCurrent._dbutils3._resetautoincrement(_ba, b4xpages._mainpage(_ba)._databasesql, "contato");
                            parent.mostCurrent._dbutils3._deleteallrecords(_ba, b4xpages._mainpage(_ba)._databasesql, "cliente");
                            parent.mostCurrent._dbutils3._resetautoincrement(_ba, b4xpages._mainpage(_ba)._databasesql, "cliente");
                            // Only the logs counter is reset here; the rows in logs are not
                            // deleted by this sub.
                            parent.mostCurrent._dbutils3._resetautoincrement(_ba, b4xpages._mainpage(_ba)._databasesql, "logs");
                            Common.LogImpl("742008591", "** tabelas cadastrais apagadas", 0);
                            // The three datasync columns of perfil are set to an empty string
                            // after the data tables have been cleared.
                            parent.mostCurrent._dbutils3._updatecolumn(_ba, b4xpages._mainpage(_ba)._databasesql, "perfil", "datasync", "");
                            parent.mostCurrent._dbutils3._updatecolumn(_ba, b4xpages._mainpage(_ba)._databasesql, "perfil", "datasync_contato", "");
                            parent.mostCurrent._dbutils3._updatecolumn(_ba, b4xpages._mainpage(_ba)._databasesql, "perfil", "datasync_cobranca", "");
                            Common.LogImpl("742008597", "** dados de sincronia zerados", 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Conteúdo apagado com sucesso!"), false);
                            break;
                        // Catch block: catchState goes back to 0 so an error raised from here is
                        // rethrown. The toast reports the failure and the result becomes False.
                        case 5:
                            state = 6;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível apagar o conteúdo da tabela."), false);
                            this._res = false;
                            break;
                        case 6:
                            state = -1;
                            this.catchState = 0;
                            // Delivers _res to any caller waiting on the wrapper returned by
                            // apagarBancoDados.
                            Common.ReturnFromResumableSub(this, this._res);
                            return;
                    }
                } catch (Exception e) {
                    // catchState 0 means no try block is active, so the exception leaves resume
                    // and reaches the caller.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    // Jumps to the active catch state and records the exception there, so
                    // LastException inside the handler returns it.
                    this.state = this.catchState;
                    (this._ba.processBA == null ? this._ba : this._ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind atualizaGuids. It has three try/catch pairs: states 3 and 5 for
     * cliente, 8 and 10 for contato, and 13 and 15 for cobranca, each followed by the next
     * regardless of failure.
     */
    public static class ResumableSub_AtualizaGuids extends BA.ResumableSub {
        atualiza parent;
        BA _ba;

        public ResumableSub_AtualizaGuids(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 6;
                            this.catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            this.catchState = 5;
                            // The SQL builds an 8-4-4-4-12 hex string. The third group is '4' plus
                            // three hex digits taken by dropping the first of four. The fourth
                            // group starts with one of A, B, 8 or 9. The whole string is
                            // lowercased. Only rows whose guid is NULL or empty are touched.
                            b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET guid_cliente = lower(hex( randomblob(4)) || '-' || hex( randomblob(2)) || '-' || '4' || substr( hex( randomblob(2)), 2) || '-' || substr('AB89', 1 + (abs(random()) % 4) , 1)  || substr(hex(randomblob(2)), 2) || '-' || hex(randomblob(6)) ) WHERE (guid_cliente Is NULL OR guid_cliente = '');");
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: ID Clientes"), false);
                            break;
                        case 5:
                            state = 6;
                            this.catchState = 0;
                            Common.LogImpl("742139659", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar ID: Clientes"), false);
                            break;
                        case 6:
                            // Leaving the cliente block clears catchState and then arms 10, so an
                            // error in the contato update goes to its own handler.
                            state = 11;
                            this.catchState = 0;
                            this.catchState = 10;
                            state = 8;
                            break;
                        case 8:
                            state = 11;
                            this.catchState = 10;
                            // Same UUID expression as for cliente, applied to
                            // contato.guid_contato.
                            b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE contato SET guid_contato = lower(hex( randomblob(4)) || '-' || hex( randomblob(2)) || '-' || '4' || substr( hex( randomblob(2)), 2) || '-' || substr('AB89', 1 + (abs(random()) % 4) , 1)  || substr(hex(randomblob(2)), 2) || '-' || hex(randomblob(6)) ) WHERE (guid_contato Is NULL OR guid_contato = '');");
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: ID Contatos"), false);
                            break;
                        case 10:
                            state = 11;
                            this.catchState = 0;
                            Common.LogImpl("742139673", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar ID: Contatos"), false);
                            break;
                        case 11:
                            state = 16;
                            this.catchState = 0;
                            this.catchState = 15;
                            state = 13;
                            break;
                        case 13:
                            state = 16;
                            this.catchState = 15;
                            // Same UUID expression, applied to cobranca.guid_cobranca.
                            b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cobranca SET guid_cobranca = lower(hex( randomblob(4)) || '-' || hex( randomblob(2)) || '-' || '4' || substr( hex( randomblob(2)), 2) || '-' || substr('AB89', 1 + (abs(random()) % 4) , 1)  || substr(hex(randomblob(2)), 2) || '-' || hex(randomblob(6)) ) WHERE (guid_cobranca Is NULL OR guid_cobranca = '');");
                            // Copies each contact's client guid from cliente through
                            // contato.idcliente. It relies on the cliente block above having
                            // already filled guid_cliente. Because it sits in the cobranca try, a
                            // failure in the line before it skips this copy.
                            b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE contato SET guid_cliente = (SELECT c.guid_cliente FROM cliente c WHERE c.id = contato.idcliente) WHERE (guid_cliente IS NULL OR guid_cliente = '');");
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: ID Cobranças"), false);
                            break;
                        case 15:
                            state = 16;
                            this.catchState = 0;
                            Common.LogImpl("742139691", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar ID: Cobranças"), false);
                            break;
                        case 16:
                            state = -1;
                            this.catchState = 0;
                            // Completes the wrapper with Null. Failures are reported only through
                            // log and toast, never through the result.
                            Common.ReturnFromResumableSub(this, Common.Null);
                            return;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (this._ba.processBA == null ? this._ba : this._ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind atualizaIdServer. It has no try states, so any exception propagates
     * straight to the caller of resume.
     */
    public static class ResumableSub_AtualizaIdServer extends BA.ResumableSub {
        /**
         * Server id to stamp. It is taken from the main page's store when present, or set to 2 and
         * saved there.
         */
        int _ids = 0;
        atualiza parent;
        BA _ba;

        public ResumableSub_AtualizaIdServer(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        this._ids = 0;
                        break;
                    case 1:
                        state = 6;
                        // The lookup defaults to an empty string, so a missing key and an empty
                        // stored value both lead to state 5.
                        if (!b4xpages._mainpage(_ba)._gstore._getdefault("id_serv", "").equals("")) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        // The stored value is converted to a number and then truncated to int.
                        this._ids = (int) BA.ObjectToNumber(b4xpages._mainpage(_ba)._gstore._get("id_serv"));
                        break;
                    case 5:
                        state = 6;
                        // With no usable stored id, 2 is used and written back, so later calls
                        // read the same value.
                        this._ids = 2;
                        b4xpages._mainpage(_ba)._gstore._put("id_serv", this._ids);
                        break;
                    case 6:
                        state = 9;
                        if (!Common.IsNumber(BA.NumberToString(this._ids))) {
                            state = 8;
                        }
                        break;
                    case 8:
                        state = 9;
                        this._ids = 2;
                        b4xpages._mainpage(_ba)._gstore._put("id_serv", this._ids);
                        break;
                    case 9:
                        state = -1;
                        Common.LogImpl("742205204", "ids: " + BA.NumberToString(this._ids), 0);
                        // The id is concatenated into the SQL as digits. Rows that already have a
                        // non-zero id_server keep it, in all three tables.
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET id_server = " + BA.NumberToString(this._ids) + " WHERE (id_server Is NULL) OR (id_server = 0)");
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE contato SET id_server = " + BA.NumberToString(this._ids) + " WHERE (id_server Is NULL) OR (id_server = 0)");
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cobranca SET id_server = " + BA.NumberToString(this._ids) + " WHERE (id_server Is NULL) OR (id_server = 0)");
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: ID Servidor"), false);
                        Common.ReturnFromResumableSub(this, Common.Null);
                        return;
                }
            }
        }
    }

    /**
     * State machine behind atualizarBancoDados. It reads the stored version, applies the scripts
     * between it and the target, sleeps briefly, and then reads the version again. Each phase has
     * its own catch state.
     */
    public static class ResumableSub_AtualizarBancoDados extends BA.ResumableSub {
        /**
         * Target schema version. It is set to 42 in state 3, and the final applyVersion call uses
         * it to load atualiza_v42.sql.
         */
        int _currentdbversion = 0;
        atualiza parent;
        BA _ba;

        public ResumableSub_AtualizarBancoDados(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // The public method returns void and hands out no wrapper, so
                            // finishing just returns without notifying anyone.
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 26;
                            this.catchState = 25;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            this.catchState = 25;
                            this._currentdbversion = 0;
                            // The stored version goes into the main page's _dbversion, which the
                            // cases below compare and switch on.
                            b4xpages._mainpage(_ba)._dbversion = parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql);
                            this._currentdbversion = 42;
                            break;
                        case 4:
                            state = 9;
                            // Developer devices get an extra log line showing the stored and
                            // target versions.
                            if (parent.mostCurrent._funcoes._check_device_developer(_ba)) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 9;
                            Common.LogImpl("741680910", "(DEV) AtualizarBancoDados: " + BA.NumberToString(b4xpages._mainpage(_ba)._dbversion) + " - " + BA.NumberToString(this._currentdbversion), 0);
                            break;
                        case 9:
                            state = 10;
                            break;
                        case 10:
                            state = 23;
                            // When the stored version already equals the target, the upgrade
                            // switch and the sleep are skipped, and control goes to state 23.
                            if (b4xpages._mainpage(_ba)._dbversion != this._currentdbversion) {
                                state = 12;
                            }
                            break;
                        case 12:
                            state = 13;
                            break;
                        case 13:
                            state = 22;
                            // The stored version is matched against 38, 39, 40 and 41 by position.
                            // Any other value different from 42, such as 37 or 43, matches no
                            // case, so state stays 22 and nothing is applied.
                            switch (BA.switchObjectToInt(b4xpages._mainpage(_ba)._dbversion, 38, 39, 40, 41)) {
                                case 0:
                                    state = 15;
                                    break;
                                case 1:
                                    state = 17;
                                    break;
                                case 2:
                                    state = 19;
                                    break;
                                case 3:
                                    state = 21;
                                    break;
                            }
                            break;
                        case 15:
                            state = 22;
                            // From 38: seed tipoatend and set version 39, then apply scripts 40,
                            // 41 and 42 in order.
                            _updatedb_v39(_ba);
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, 40);
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, 41);
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, this._currentdbversion);
                            break;
                        case 17:
                            state = 22;
                            // From 39, for example: scripts 40, 41 and 42 run in that order, each
                            // recording its version as it finishes.
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, 40);
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, 41);
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, this._currentdbversion);
                            break;
                        case 19:
                            state = 22;
                            // From 40: scripts 41 and 42.
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, 41);
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, this._currentdbversion);
                            break;
                        case 21:
                            state = 22;
                            // From 41: only script 42.
                            parent.applyVersion(_ba, b4xpages._mainpage(_ba)._databasesql, this._currentdbversion);
                            break;
                        case 22:
                            state = 23;
                            // Sleep hands control back and later calls resume again. Setting state
                            // to 32 before returning makes that later call continue at case 32,
                            // which leads to state 23.
                            Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA, this, 100);
                            this.state = 32;
                            return;
                        case 23:
                            state = 26;
                            break;
                        case 25:
                            // Catch for the read-and-upgrade phase. It only sees exceptions that
                            // escape applyVersion, such as a missing script file or a failed
                            // tipoatend insert, because failures of single script statements are
                            // handled inside applyVersion.
                            state = 26;
                            this.catchState = 0;
                            Common.LogImpl("741680954", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar banco de dados!"), false);
                            break;
                        case 26:
                            state = 31;
                            this.catchState = 0;
                            // A new try is opened around the second version read, with its own
                            // handler in state 30.
                            this.catchState = 30;
                            state = 28;
                            break;
                        case 28:
                            state = 31;
                            this.catchState = 30;
                            // The version is read again after the upgrade so _dbversion reflects
                            // what was actually stored, even if a script failed part-way.
                            b4xpages._mainpage(_ba)._dbversion = parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql);
                            break;
                        case 30:
                            state = 31;
                            this.catchState = 0;
                            // When the second read fails, _dbversion keeps the value set earlier
                            // in this run.
                            Common.LogImpl("741680961", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar número da versão!"), false);
                            break;
                        case 31:
                            state = -1;
                            this.catchState = 0;
                            break;
                        case 32:
                            state = 23;
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (this._ba.processBA == null ? this._ba : this._ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind _backup_automatico. State 0 builds the backup name and settings, states
     * 4 to 7 initialise the backup helper and create the backup inside a try, state 9 is the
     * catch, and state 10 returns the result.
     */
    public static class ResumableSub_Backup_Automatico extends BA.ResumableSub {
        clssqlitebackup _mbackup = null;
        String _bkpdir = "";
        int _maxbackups = 0;
        String _bkpname = "";
        boolean _res = false;
        atualiza parent;
        BA _ba;

        public ResumableSub_Backup_Automatico(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            this._mbackup = new clssqlitebackup();
                            this._bkpdir = "";
                            this._maxbackups = 0;
                            this._bkpname = "";
                            // Backups are written to the starter's provider shared folder.
                            this._bkpdir = starter._provider._sharedfolder;
                            this._res = true;
                            DateTime dateTime = Common.DateTime;
                            // The global DateTime formats are switched for the name only:
                            // "cadcli_" plus an 8-digit day-month-year and a 4-digit hour-minute,
                            // 19 characters in all.
                            DateTime.setDateFormat("ddMMyyyy");
                            DateTime dateTime2 = Common.DateTime;
                            DateTime.setTimeFormat("HHmm");
                            DateTime dateTime3 = Common.DateTime;
                            DateTime dateTime4 = Common.DateTime;
                            String _date = DateTime.Date(DateTime.getNow());
                            DateTime dateTime5 = Common.DateTime;
                            DateTime dateTime6 = Common.DateTime;
                            this._bkpname = "cadcli_" + _date + DateTime.Time(DateTime.getNow());
                            DateTime dateTime7 = Common.DateTime;
                            // The device date and time formats are restored at once, because
                            // DateTime formats are global and other code formats dates with them,
                            // including writeLog below.
                            DateTime.setDateFormat(parent.mostCurrent._funcoes._getdevicedateformat(_ba));
                            DateTime dateTime8 = Common.DateTime;
                            DateTime.setTimeFormat(parent.mostCurrent._funcoes._getdevicetimeformat(_ba));
                            // At most 5 backups are handed to the helper's initialiser as its
                            // limit.
                            this._maxbackups = 5;
                            break;
                        case 1:
                            state = 10;
                            this.catchState = 9;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            this.catchState = 9;
                            break;
                        case 4:
                            state = 7;
                            // The helper is initialised only if it reports itself as not yet
                            // initialised.
                            if (Common.Not(this._mbackup.IsInitialized())) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            // The helper is given the main page's database directory, connection
                            // and file name, the shared backup folder, a true flag, and the backup
                            // limit.
                            this._mbackup._initialize(_ba.processBA == null ? _ba : _ba.processBA, b4xpages._mainpage(_ba)._databasedir, b4xpages._mainpage(_ba)._databasesql, b4xpages._mainpage(_ba)._databasedir, b4xpages._mainpage(_ba)._databasename, this._bkpdir, true, this._maxbackups);
                            break;
                        case 7:
                            state = 10;
                            // Automatic backup is switched off on the helper before the backup
                            // infos are loaded and the named backup is created.
                            this._mbackup._setautobackupenabled(false);
                            this._mbackup._loadbackupinfos();
                            this._mbackup._createbackup(this._bkpname, "");
                            // A log row is written only after _createbackup returned without
                            // throwing.
                            writeLog(_ba, "", "", "backup-auto");
                            break;
                        // Any failure in initialise, load or create ends here, and the wrapper
                        // completes with False.
                        case 9:
                            state = 10;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no backup automático!"), false);
                            this._res = false;
                            break;
                        case 10:
                            state = -1;
                            this.catchState = 0;
                            Common.ReturnFromResumableSub(this, this._res);
                            return;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (this._ba.processBA == null ? this._ba : this._ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind criaNovoPerfil. It runs the query and the optional insert inside one
     * try, with state 9 as its catch.
     */
    public static class ResumableSub_CriaNovoPerfil extends BA.ResumableSub {
        SQL.ResultSetWrapper _rs2 = null;
        String _gc = "";
        atualiza parent;
        BA _ba;

        public ResumableSub_CriaNovoPerfil(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 10;
                            this.catchState = 9;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            this.catchState = 9;
                            this._rs2 = new SQL.ResultSetWrapper();
                            // Every perfil row is selected; only the row count is used below.
                            this._rs2 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(_ba)._databasesql.ExecQuery("SELECT * FROM perfil"));
                            break;
                        case 4:
                            state = 7;
                            // The insert happens only when the table has no rows, so repeated
                            // calls leave at most the one row this method adds.
                            if (this._rs2.getRowCount() == 0) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            this._gc = parent.mostCurrent._funcoes._gera_guid(_ba);
                            // The generated guid is placed directly inside the SQL text of the
                            // insert.
                            b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("INSERT INTO perfil (guid_perfil) VALUES ('" + this._gc + "')");
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: perfil"), false);
                            break;
                        case 7:
                            state = 10;
                            // The result set is closed on the normal path, whether or not a row
                            // was inserted.
                            this._rs2.Close();
                            break;
                        case 9:
                            state = 10;
                            this.catchState = 0;
                            // The failure is logged and shown to the user, but the wrapper still
                            // completes with Null.
                            Common.LogImpl("742467342", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar perfil!\nContate o suporte."), false);
                            break;
                        case 10:
                            state = -1;
                            this.catchState = 0;
                            Common.ReturnFromResumableSub(this, Common.Null);
                            return;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (this._ba.processBA == null ? this._ba : this._ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind removeEspacosBrancos. It has no try, so query errors reach the caller
     * of resume.
     */
    public static class ResumableSub_RemoveEspacosBrancos extends BA.ResumableSub {
        SQL.ResultSetWrapper _rs = null;
        atualiza parent;
        BA _ba;

        public ResumableSub_RemoveEspacosBrancos(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        this._rs = new SQL.ResultSetWrapper();
                        // substr(nome, -1) is the last character of the name. The query tests
                        // whether any client name ends in a space.
                        this._rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(_ba)._databasesql.ExecQuery("SELECT substr(nome, -1) As blank FROM cliente WHERE blank = ' '"));
                        break;
                    case 1:
                        state = 4;
                        // The updates run only when at least one row is found.
                        if (this._rs.getRowCount() > 0) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // trim removes spaces at both ends of each matched name. Names that only
                        // start with a space are not matched.
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET nome = trim(nome) WHERE substr(nome, -1) = ' '");
                        // nomesemacento is checked on its own trailing space, independently of the
                        // nome update.
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET nomesemacento = trim(nomesemacento) WHERE substr(nomesemacento, -1) = ' '");
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: nomes dos clientes"), false);
                        break;
                    case 4:
                        state = -1;
                        // State 4 is reached on both paths, so the result set is always closed
                        // before returning.
                        this._rs.Close();
                        Common.ReturnFromResumableSub(this, Common.Null);
                        return;
                }
            }
        }
    }

    /**
     * State machine behind validaDatas. All three updates run in the single state 0, with no try.
     */
    public static class ResumableSub_ValidaDatas extends BA.ResumableSub {
        atualiza parent;
        BA _ba;

        public ResumableSub_ValidaDatas(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        // A registration date below '1900-01-01' is replaced with the current date
                        // from SQLite. Birth and last-purchase dates below it are set to NULL
                        // instead.
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET datacadastro = date('now') WHERE datacadastro < '1900-01-01'");
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET datanascimento = NULL WHERE datanascimento < '1900-01-01'");
                        b4xpages._mainpage(_ba)._databasesql.ExecNonQuery("UPDATE cliente SET ultimacompra = NULL WHERE ultimacompra < '1900-01-01'");
                        Common.ReturnFromResumableSub(this, Common.Null);
                        return;
                }
            }
        }
    }

    /**
     * State machine behind validaNomeFotos. It lists the photos, renames those named by client id
     * to the client's guid, and handles all errors in one catch state (23).
     */
    public static class ResumableSub_ValidaNomeFotos extends BA.ResumableSub {
        /**
         * Loop bounds are kept as fields, like every local here, so the loop can continue across
         * resume calls.
         */
        int limit5;
        int step5;
        String _nomearq = "";
        List _ml = null;
        int _i = 0;
        String _guid_alt = "";
        SQL.ResultSetWrapper _rs = null;
        atualiza parent;
        BA _ba;

        public ResumableSub_ValidaNomeFotos(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            this._nomearq = "";
                            this._ml = new List();
                            // Lists the .jpg files of the photos folder. A null result skips the
                            // loop and the success toast.
                            this._ml = parent.mostCurrent._funcoes._listfilesbyextension(_ba, parent.mostCurrent._funcoes._getphotosfolder(_ba), ".jpg", true, true);
                            break;
                        case 1:
                            state = 24;
                            this.catchState = 23;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            this.catchState = 23;
                            break;
                        case 4:
                            state = 21;
                            if (this._ml != null) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            break;
                        case 7:
                            state = 20;
                            this.step5 = 1;
                            // The loop runs from index 0 to size - 1. For three files the limit is
                            // 2 and _i takes 0, 1 and 2. For an empty list the limit is -1, so the
                            // loop ends at once and the toast still shows.
                            this.limit5 = _ml.getSize() - 1;
                            this._i = 0;
                            // State 25 checks the loop bound, state 9 starts the body, and state
                            // 26 advances _i and goes back to 25.
                            state = 25;
                            break;
                        case 9:
                            state = 10;
                            Common.LogImpl("742401800", BA.ObjectToString(_ml.Get(_i)), 0);
                            this._nomearq = parent.mostCurrent._funcoes._getfilenamewithoutextension(_ba, BA.ObjectToString(_ml.Get(_i)));
                            break;
                        case 10:
                            state = 19;
                            // Files already named as a UUID, or whose name contains "atd", are
                            // left alone. Any other name is treated as a client id.
                            if (!parent.mostCurrent._funcoes._isuuid(_ba, this._nomearq) && !this._nomearq.contains("atd")) {
                                state = 12;
                            }
                            break;
                        case 12:
                            state = 13;
                            this._guid_alt = "";
                            this._rs = new SQL.ResultSetWrapper();
                            // The bare file name is bound as the id parameter of the query.
                            this._rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(_ba)._databasesql.ExecQuery2("SELECT guid_cliente FROM cliente WHERE id = ?", new String[]{this._nomearq}));
                            break;
                        case 13:
                            state = 19;
                            // When no client has that id, states 15 and 18 are skipped, so no
                            // GUID is read from an unpositioned result set and the photo keeps
                            // its name.
                            if (this._rs.getRowCount() > 0) {
                                state = 15;
                            }
                            break;
                        case 15:
                            state = 18;
                            this._rs.setPosition(0);
                            break;
                        case 18:
                            state = 19;
                            this._guid_alt = this._rs.GetString("guid_cliente");
                            this._rs.Close();
                            Common.LogImpl("742401808", "guid_alt: " + this._guid_alt, 0);
                            // The file is renamed from <id>.jpg to <guid>.jpg in the same folder.
                            parent.mostCurrent._funcoes._renamefile(_ba, parent.mostCurrent._funcoes._getphotosfolder(_ba), this._nomearq + ".jpg", parent.mostCurrent._funcoes._getphotosfolder(_ba), this._guid_alt + ".jpg");
                            break;
                        case 19:
                            state = 26;
                            break;
                        case 20:
                            state = 21;
                            // The toast shows once the loop finishes, even if no file was renamed.
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: arquivos de fotos"), false);
                            break;
                        case 21:
                            state = 24;
                            break;
                        // One exception anywhere in the loop stops it, and the remaining files
                        // keep their names.
                        case 23:
                            state = 24;
                            this.catchState = 0;
                            Common.LogImpl("742401816", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar arquivos de fotos"), false);
                            break;
                        case 24:
                            state = -1;
                            this.catchState = 0;
                            Common.ReturnFromResumableSub(this, Common.Null);
                            return;
                        case 25:
                            state = 20;
                            // The direction test covers both step signs; step5 is always 1 here,
                            // so only the first half applies.
                            if (this.step5 > 0 && _i <= this.limit5 || this.step5 < 0 && _i >= this.limit5) {
                                state = 9;
                            }
                            break;
                        case 26:
                            state = 25;
                            this._i = _i + step5;
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (this._ba.processBA == null ? this._ba : this._ba.processBA).setLastException(e);
                }
            }
        }
    }

    /**
     * State machine behind verificaAtualizacoes. It checks the thresholds 37 to 41 in turn,
     * re-reading the stored version each time, and only raises the version number without running
     * any script.
     */
    public static class ResumableSub_VerificaAtualizacoes extends BA.ResumableSub {
        atualiza parent;
        BA _ba;

        public ResumableSub_VerificaAtualizacoes(atualiza parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        // If the stored version is below 37, it is set to 37. Starting from 35,
                        // the checks then raise it to 37, 38, 39, 40 and 41 one after another,
                        // with five toasts.
                        if (parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql) < 37) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent.mostCurrent._dbutils._updateversion(_ba, b4xpages._mainpage(_ba)._databasesql, 37);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: 37"), false);
                        break;
                    case 4:
                        state = 7;
                        // Starting from 40, only this step and the ones below run, so only 41 is
                        // written.
                        if (parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql) < 38) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        parent.mostCurrent._dbutils._updateversion(_ba, b4xpages._mainpage(_ba)._databasesql, 38);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: 38"), false);
                        break;
                    case 7:
                        state = 10;
                        // Setting 39 this way skips the tipoatend seeding done by _updatedb_v39.
                        if (parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql) < 39) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        parent.mostCurrent._dbutils._updateversion(_ba, b4xpages._mainpage(_ba)._databasesql, 39);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: 39"), false);
                        break;
                    case 10:
                        state = 13;
                        if (parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql) < 40) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 13;
                        parent.mostCurrent._dbutils._updateversion(_ba, b4xpages._mainpage(_ba)._databasesql, 40);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: 40"), false);
                        break;
                    case 13:
                        state = 16;
                        if (parent.mostCurrent._dbutils._getdbversion(_ba, b4xpages._mainpage(_ba)._databasesql) < 41) {
                            state = 15;
                        }
                        break;
                    case 15:
                        state = 16;
                        // After this step the stored version is at least 41, so a later
                        // AtualizarBancoDados applies only script 42.
                        parent.mostCurrent._dbutils._updateversion(_ba, b4xpages._mainpage(_ba)._databasesql, 41);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: 41"), false);
                        break;
                    case 16:
                        state = -1;
                        Common.ReturnFromResumableSub(this, Common.Null);
                        return;
                }
            }
        }
    }
}
