package net.talnera.android.dft_module.entities.base;

import java.io.Serializable;

/**
 * Columns shared by every table: the local row key, the server id and the active status. A
 * localId of 0 marks a row not yet stored; the insert adapters turn it into a new key.
 * Serializable so that entity lists can travel in a Bundle.
 */
public abstract class EntityBase implements Serializable {

    private int localId;

    private int id;

    private int activeStatus;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }
}
