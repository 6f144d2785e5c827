/*
 * Declares one search contract: a list of input strings goes in, and a list of hits comes out.
 */
package app.ad.dao

import app.search.model.SearchHit

interface SearchService {
    fun search(input: List<String>): List<SearchHit>
}
