/*
 * The session tickets the server hands out for an access token; AuthModel sends the first one as
 * the ticket of every request.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * getTickets returns the list itself, which may be null or empty; reading the first ticket without
 * checking its size throws.
 */
public class TicketInfo implements Serializable {

    private String issue_type;
    private List<Ticket> tickets;

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Ticket is a static nested class, so it can be built and serialized without an outer
     * TicketInfo. It is also Serializable, which serializing a TicketInfo needs, since every
     * element of the tickets list is written with it.
     */
    public static class Ticket implements Serializable {
        private long uid;
        private String ticket;
        /**
         * expires_in is a long here, while AccountInfo keeps its own expires_in as a String.
         */
        private long expires_in;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(long expires_in) {
            this.expires_in = expires_in;
        }

    }
}
