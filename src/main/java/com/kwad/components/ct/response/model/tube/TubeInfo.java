/*
 * Plain public fields of one tube; TubeListAdapter hands one instance to each card as its caller
 * context's data.
 */
package com.kwad.components.ct.response.model.tube;

/**
 * One tube (a series of episodes) as the content server describes it.
 */
public class TubeInfo {
    public String name;
    public boolean isFinished;
    public int totalEpisodeCount;
    public long viewCount;
    public String coverUrl;
}
