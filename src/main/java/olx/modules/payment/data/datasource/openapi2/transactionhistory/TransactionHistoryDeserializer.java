/*
 * Custom Jackson deserializer for the history items field, which arrives as an object keyed by
 * date instead of a plain array. It reads the field as a tree and builds one
 * TransactionGroupByDate per key, in the tree's key order. Each group holds the Transaction
 * objects parsed from that key's array, each with a nested Ad. Any value other than an object
 * gives an empty list.
 */
package olx.modules.payment.data.datasource.openapi2.transactionhistory;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import olx.modules.payment.data.model.response.Ad;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.data.model.response.TransactionGroupByDate;

public class TransactionHistoryDeserializer extends JsonDeserializer{

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        return parseTransactions(jp,ctxt);
    }

    public List<TransactionGroupByDate> parseTransactions(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        List<TransactionGroupByDate> transactionGroupByDateList = new ArrayList<>();
        // Reading the whole subtree at once lets the code walk its keys and look up values by
        // name.
        JsonNode node = jp.readValueAsTree();
        // Each field name is a date whose value is the array of transactions made on it
        if (node.getNodeType() == JsonNodeType.OBJECT) {
            Iterator<String> itr = node.fieldNames();
            while (itr.hasNext()) {
                String date = itr.next();
                TransactionGroupByDate transactionGroupByDate = new TransactionGroupByDate();
                transactionGroupByDate.setDate(date);
                JsonNode searchItemArray = node.get(date);
                // A key whose value is not an array still adds a group with its date set, but
                // setTransactions is never called for it.
                if (searchItemArray.getNodeType() == JsonNodeType.ARRAY) {
                    List<Transaction> transactions = new ArrayList<>();
                    for (int i = 0; i < searchItemArray.size(); i++) {
                        JsonNode searchItemNode = searchItemArray.get(i);
                        Transaction transaction = new Transaction();

                        // These get calls assume every key is present: a missing id, name,
                        // date_human, price_human or status returns null, and asText then throws
                        // NullPointerException.
                        transaction.setId(searchItemNode.get("id").asText());
                        transaction.setName(searchItemNode.get("name").asText());
                        transaction.setHumanizedDate(searchItemNode.get("date_human").asText());
                        transaction.setHumanizedPrice(searchItemNode.get("price_human").asText());
                        transaction.setStatus(searchItemNode.get("status").asText());

                        // If the item has no ad key, adNode is null and the has check below
                        // throws.
                        JsonNode adNode = searchItemNode.get("ad");
                        Ad ad = new Ad();
                        // The Ad fields are filled only when all four keys are present; if any one
                        // is absent, the transaction still gets an Ad with none of them set.
                        if (adNode.has("id")
                                && adNode.has("title")
                                && adNode.has("description")
                                && adNode.has("image")) {
                            ad.setId(adNode.get("id").asText());
                            ad.setTitle(adNode.get("title").asText());
                            ad.setDescription(adNode.get("description").asText());
                            ad.setImageUrl(adNode.get("image").asText());
                        }
                        transaction.setAd(ad);
                        transactions.add(transaction);
                    }
                    transactionGroupByDate.setTransactions(transactions);
                }
                transactionGroupByDateList.add(transactionGroupByDate);
            }
        }
        return transactionGroupByDateList;
    }
}
