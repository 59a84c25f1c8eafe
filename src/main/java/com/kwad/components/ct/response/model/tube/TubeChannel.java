/*
 * Holds its tubes in a public list that starts null.
 */
package com.kwad.components.ct.response.model.tube;

import java.util.List;

/**
 * A channel of tubes.
 */
public class TubeChannel {
    public List<TubeInfo> tubes;
}
