/*
 * Mutable holder for one record of three strings: acertos, moedasParcial and tempo. The
 * constructor sets all three together, and each can then be read or replaced on its own through
 * its getter and setter.
 */
package com.velsalin.youtubequiz;

public class DadosdeJogo {
    private String acertos, moedasParcial, tempo;

    public DadosdeJogo(String acertos, String moedasParcial, String tempo) {
        this.acertos = acertos;
        this.moedasParcial = moedasParcial;
        this.tempo = tempo;
    }

    public String getAcertos() {
        return acertos;
    }

    public void setAcertos(String acertos) {
        this.acertos = acertos;
    }

    public String getMoedasParcial() {
        return moedasParcial;
    }

    public void setMoedasParcial(String moedasParcial) {
        this.moedasParcial = moedasParcial;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }
}
