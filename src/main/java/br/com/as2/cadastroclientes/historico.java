package br.com.as2.cadastroclientes;

/**
 * Code module historico. It has no subs; the pages and modules only declare a field of this type
 * (public historico _historico).
 */
public class historico {
}
