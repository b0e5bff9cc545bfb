/*
 * Stands in for PulsarOobApi with fixed results: activation and transaction confirmation always
 * succeed, and the session id never changes. A caller puts JSON text into pendingMessage and then
 * calls waitForOobResponse. That call returns the text once, clears it, and copies it into
 * lastMessage unless it equals one of the two web logon constants. getTokenId then reports
 * lastMessage. The companion object holds sample messages in two JSON shapes that callers can feed
 * through pendingMessage.
 */
package oob.stub

import login.LoginManager
import app.pulsar.PulsarOobApi
import app.clientauth.ApiResult
import app.clientauth.ClientAuthResult
import app.clientauth.ConfirmationResult

/**
 * Stub (mock) for the OOB provider.
 */
class StubOobProvider(private val loginManager: LoginManager) : PulsarOobApi {
    /**
     * Message the next waitForOobResponse call returns. Null makes that call return Success(null).
     * It is read and cleared in the same call, so each value is delivered only once.
     */
    var pendingMessage: String? = null
    /**
     * Most recent delivered message that is not a web logon message. Nothing here resets it, so it
     * outlives the clearing of pendingMessage and is replaced only by a later non-web-logon
     * message.
     */
    var lastMessage: String? = null

    /**
     * Returns the full text of the kept message, or an empty string before any message has been
     * kept. Delivering a web logon message never changes this result.
     */
    override fun getTokenId() = lastMessage ?: ""
    /**
     * Fixed session id, identical on every call.
     */
    override fun getSessionId() = "stub message id"

    /**
     * Succeeds for any input, and the result carries only the given userId.
     */
    override fun activate(userId: String, userAlias: String, activationCode: String): ClientAuthResult = ClientAuthResult.ClientSuccess(userId)

    /**
     * Reports SUCCESS for every call, whatever the OTP or the accept flag.
     */
    override fun confirmTransaction(clientId: String, otp: String?, isAccepted: Boolean) = ConfirmationResult.SUCCESS

    /**
     * Returns at once with the pending message. Example: with pendingMessage = OOB_CANCEL, the
     * call gives Success(OOB_CANCEL), sets lastMessage to OOB_CANCEL, and sets pendingMessage to
     * null. A second call then gives Success(null) and leaves lastMessage as OOB_CANCEL. With
     * pendingMessage = OOB_WEBLOGON_BE, the text is returned but lastMessage keeps its earlier
     * value.
     */
    override fun waitForOobResponse(clientId: String, timeout: Int): ApiResult {
        // Web logon messages are not kept as the last message
        if (pendingMessage != null &&
            pendingMessage != OOB_WEBLOGON_BE &&
            pendingMessage != OOB_WEBLOGON_FR
        ) {
            // The != checks compare string contents, so only text identical to one of the two
            // constants is skipped. A web logon JSON with different spacing or field order would
            // be kept as lastMessage.
            lastMessage = pendingMessage
        }
        // Success captures the value before the also block runs, so clearing pendingMessage inside
        // it does not change what is returned.
        return ApiResult.Success(pendingMessage).also {
            // Clearing makes each message one-shot; without it, every later call would return the
            // same message again.
            pendingMessage = null
        }
    }

    /**
     * Sample messages as raw string constants in two shapes. Flat messages put signingType,
     * timestamp and transactions at the top level. Nested messages carry challengeHandle,
     * timestamp, a payload string and a signObjects array with one entry per locale. Raw strings
     * keep their line breaks and indentation and process no escapes; JSON parsing treats that
     * layout as whitespace.
     */
    companion object {
        /**
         * Holds only a signingType field. waitForOobResponse compares against this exact text to
         * keep it out of lastMessage.
         */
        @Deprecated("")
        const val OOB_WEBLOGON_BE = """{"signingType":"WBLOGON"}"""

        /**
         * Flat web logon message with a single transaction in French. It is excluded from
         * lastMessage by comparison with this constant, so a caller must pass this same string
         * rather than an equivalent JSON for the exclusion to apply.
         */
        @Deprecated("")
        const val OOB_WEBLOGON_FR = """{
                "signingType" : "WBLOGON",
                "timestamp" : "2018-07-09T18:25:43.511Z",
                "transactions" : 
                    [
                        {
                            "text":"Le site bank.example demande une confirmation d'identification et d'autorisation de votre part. Avez-vous effectué cette demande ?",
                            "type":"Demande d'authentification"
                        }
                    ]
        }"""

        /**
         * Nested shape. payload is a single JSON string holding unquoted key:value text followed
         * by a run of digits, so parsing yields it as plain text rather than an object.
         * signObjects has three entries, fr, nl and en, that share the same signObjectId, accounts
         * and amount. Only type and executionDate are localised. Here amount is a JSON number, not
         * a string.
         */
        @Deprecated("")
        const val OOB_APPROVE_BE = """
            {
                 "challengeHandle": "q2AIewZ1NKrhEK+0hvvgwMmrnfiTvc7Qx/tnzIMHsnriAyYAAsAUfOryi0bXSBBLHKPbBiXKsG2hmcwBqdfrmYLD6GZeFK8iMQ1rvABtVInePj7XgHf2Wqa53AoPZ3Qf/yQc60VwgQuLFQpaFHMPPjWhVfwgpLIBaz/6j9GoRagHR1MNBOHeH+oJjZBzsI8ZQEpdUffsesVm1AHJWan+yuv8Dw6km4G4fvutqDZ2wiXkZWXmE5+nOrsgMCWeOheIcywYCn6aP7e3pe7zLm9/rLy/Hbjw0PN30ZpaIc2Huj/YuZNiKBMuPpq9L+GafifctYmwPGRWylY2PAtcph5xLA==",
                 "timestamp": "2023-09-11T11:34:11.374+02:00[CET]",
                 "payload": "[{signObjectId:e16cb8b1616b4e8691db8a6608f9df03,sourceCode:PBBE_WEB,sourceReference:EPT00000003XTMX0,detailJson:{paymentIdentifier:EPT00000003XTMX0,umri:EPM00000000SMNI0,sourceId:PBBE_WEB,debtorAccountType:IBAN,debtorAccountNumber:BE00000000000001,debtorAccountHolderName:Alex Sample,debtorAccountCurrency:EUR,debtorBankCountry:BE,debtorBankIdentifierCode:ZYANBE20,creditorName:Alex Sample,creditorAccountType:IBAN,creditorAccountNumber:BE00000000000002,creditorAddress:,creditorBankIdentifierCode:EXMPBE2XXXX,creditorBankName:SAMPLE BANK,creditorBankAddress:EXAMPLESTRAAT 1,creditorBankCity:SAMPLEVILLE,creditorBankPostalCode:1000 SMPL,creditorBankCountry:BE,instructionAmount:11.0,instructionCurrency:EUR,executionDate:[2023,9,11],structuredReference:,unstructuredReference:,endToEndId:,chargingOption:SLEV,transactionType:SCT,instantPaymentIndicator:false,intraCompanyIndicator:false,paymentStatus:UNSIGNED,createdDate:[2023,9,11],createdBy:U00000ABC,lastActionDateTime:[2023,9,11,11,34,4,178573000],lastActionBy:U00000ABC},domain:CLOSE,expectedExpirationDate:2023-10-08T00:00:00Z,paymentType:SCT,amount:11.000,currency:EUR,fromAccountType:IBAN,fromAccountNumber:BE00000000000001,toAccountType:IBAN,toAccountNumber:BE00000000000002}]1694424851374",
                 "signObjects": [
                     {
                         "signingType": "APPROVE",
                         "locale": "fr",
                         "transactions": [
                             {
                                 "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                                 "debtorName": "Alex Sample",
                                 "debtorAccount": "BE00000000000001",
                                 "creditorName": "Alex Sample",
                                 "creditorAccount": "BE00000000000002",
                                 "type": "Paiement unique",
                                 "amount": 11.000,
                                 "currency": "EUR",
                                 "executionDate": "11 septembre 2023",
                                 "text": ""
                             }
                         ]
                     },
                     {
                         "signingType": "APPROVE",
                         "locale": "nl",
                         "transactions": [
                             {
                                 "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                                 "debtorName": "Alex Sample",
                                 "debtorAccount": "BE00000000000001",
                                 "creditorName": "Alex Sample",
                                 "creditorAccount": "BE00000000000002",
                                 "type": "Eenmalige betaling",
                                 "amount": 11.000,
                                 "currency": "EUR",
                                 "executionDate": "11 september 2023",
                                 "text": ""
                             }
                         ]
                     },
                     {
                         "signingType": "APPROVE",
                         "locale": "en",
                         "transactions": [
                             {
                                 "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                                 "debtorName": "Alex Sample",
                                 "debtorAccount": "BE00000000000001",
                                 "creditorName": "Alex Sample",
                                 "creditorAccount": "BE00000000000002",
                                 "type": "One time Payment",
                                 "amount": 11.000,
                                 "currency": "EUR",
                                 "executionDate": "11 September 2023",
                                 "text": ""
                             }
                         ]
                     }
                 ]
                }
            """

        /**
         * Same nested shape as OOB_APPROVE_BE, with one UPDATE_EMAIL transaction per locale. Each
         * transaction carries emailAddress in place of payment fields. The three locale entries
         * differ only in locale.
         */
        @Deprecated("")
        const val OOB_SELF_SERVICE_EMAIL = """
            {
              "challengeHandle": "q2AIewZ1NKrhEK+0hvvgwMmrnfiTvc7Qx/tnzIMHsnriAyYAAsAUfOryi0bXSBBLHKPbBiXKsG2hmcwBqdfrmYLD6GZeFK8iMQ1rvABtVInePj7XgHf2Wqa53AoPZ3Qf/yQc60VwgQuLFQpaFHMPPjWhVfwgpLIBaz/6j9GoRagHR1MNBOHeH+oJjZBzsI8ZQEpdUffsesVm1AHJWan+yuv8Dw6km4G4fvutqDZ2wiXkZWXmE5+nOrsgMCWeOheIcywYCn6aP7e3pe7zLm9/rLy/Hbjw0PN30ZpaIc2Huj/YuZNiKBMuPpq9L+GafifctYmwPGRWylY2PAtcph5xLA==",
              "timestamp": "2024-09-30T14:59:48.2938217Z",
              "payload": "[{signObjectId:bbs-237cb645-e37c-4fa2-b3d5-07466656911b,sourceCode:PBBE_WEB,sourceReference:1aaa036d-7639-483b-b057-7e1156710d5e,detailJson:{emailAddress:test@mail.example},expectedExpirationDate:2024-09-30T15:09:47.8533333,dataToSign:{emailAddress:test@mail.example}}]1727708388293",
              "signObjects": [
                {
                  "signingType": "APPROVE",
                  "locale": "fr",
                  "transactions": [
                    {
                      "emailAddress": "test@mail.example",
                      "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                      "type": "UPDATE_EMAIL"
                    }
                  ]
                },
                {
                  "signingType": "APPROVE",
                  "locale": "nl",
                  "transactions": [
                    {
                      "emailAddress": "test@mail.example",
                      "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                      "type": "UPDATE_EMAIL"
                    }
                  ]
                },
                {
                  "signingType": "APPROVE",
                  "locale": "en",
                  "transactions": [
                    {
                      "emailAddress": "test@mail.example",
                      "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                      "type": "UPDATE_EMAIL"
                    }
                  ]
                }
              ]
            }
        """

        /**
         * UPDATE_MOBILE variant in the nested shape. countryCallingCode and phoneNumber are JSON
         * strings, so the leading plus and the digits stay as text. The uneven indentation inside
         * is whitespace only and does not change the parsed result.
         */
        @Deprecated("")
        const val OOB_SELF_SERVICE_PHONE_NUMBER = """
        {
          "challengeHandle": "q2AIewZ1NKrhEK+0hvvgwMmrnfiTvc7Qx/tnzIMHsnriAyYAAsAUfOryi0bXSBBLHKPbBiXKsG2hmcwBqdfrmYLD6GZeFK8iMQ1rvABtVInePj7XgHf2Wqa53AoPZ3Qf/yQc60VwgQuLFQpaFHMPPjWhVfwgpLIBaz/6j9GoRagHR1MNBOHeH+oJjZBzsI8ZQEpdUffsesVm1AHJWan+yuv8Dw6km4G4fvutqDZ2wiXkZWXmE5+nOrsgMCWeOheIcywYCn6aP7e3pe7zLm9/rLy/Hbjw0PN30ZpaIc2Huj/YuZNiKBMuPpq9L+GafifctYmwPGRWylY2PAtcph5xLA==",
          "timestamp": "2024-09-30T14:59:48.2938217Z",
          "payload": "[{signObjectId:bbs-237cb645-e37c-4fa2-b3d5-07466656911a,sourceCode:PBBE_WEB,sourceReference:1aaa036d-7639-483b-b057-7e1156710d5e,detailJson:{countryCallingCode:+31,phoneNumber:1234567890},expectedExpirationDate:2024-09-30T14:57:58.8,dataToSign:{countryCallingCode:+31,phoneNumber:1234567890}}]1727707692838",
          "signObjects": [
            {
              "signingType": "APPROVE",
              "locale": "fr",
              "transactions": [
                {
        "phoneNumber": "1234567890",
                  "countryCallingCode": "+31",
        "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
        "type": "UPDATE_MOBILE"
                }
              ]
            },
            {
              "signingType": "APPROVE",
              "locale": "nl",
              "transactions": [
                {
        "phoneNumber": "1234567890",
                  "countryCallingCode": "+31",
        "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
        "type": "UPDATE_MOBILE"
                }
              ]
            },
            {
              "signingType": "APPROVE",
              "locale": "en",
              "transactions": [
                {
        "phoneNumber": "1234567890",
                  "countryCallingCode": "+31",
                  "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                  "type": "UPDATE_MOBILE"
                }
              ]
            }
          ]
        } 
        """

        /**
         * UPDATE_ADDRESS variant in the nested shape. Every address field, houseNumber included,
         * is a JSON string. Inside payload, the same fields appear twice, under detailJson and
         * under dataToSign.
         */
        @Deprecated("")
        const val OOB_SELF_SERVICE_POST_ADDRESS = """
        {
          "challengeHandle": "q2AIewZ1NKrhEK+0hvvgwMmrnfiTvc7Qx/tnzIMHsnriAyYAAsAUfOryi0bXSBBLHKPbBiXKsG2hmcwBqdfrmYLD6GZeFK8iMQ1rvABtVInePj7XgHf2Wqa53AoPZ3Qf/yQc60VwgQuLFQpaFHMPPjWhVfwgpLIBaz/6j9GoRagHR1MNBOHeH+oJjZBzsI8ZQEpdUffsesVm1AHJWan+yuv8Dw6km4G4fvutqDZ2wiXkZWXmE5+nOrsgMCWeOheIcywYCn6aP7e3pe7zLm9/rLy/Hbjw0PN30ZpaIc2Huj/YuZNiKBMuPpq9L+GafifctYmwPGRWylY2PAtcph5xLA==",
          "timestamp": "2024-09-30T14:59:48.2938217Z",
          "payload": "[{signObjectId:bbs-237cb645-e37c-4fa2-b3d5-07466656911c,sourceCode:PBBE_WEB,sourceReference:1aaa036d-7639-483b-b057-7e1156710d5e,detailJson:{streetName:Voorbeeldstraat,houseNumber:31,houseNumberSuffix:a,postBox:pobox 12345,zipCode:1234 AB,city:Amsterdam,country:Nederland},expectedExpirationDate:2024-09-30T15:10:24.5733333,dataToSign:{streetName:Voorbeeldstraat,houseNumber:31,houseNumberSuffix:a,postBox:pobox 12345,zipCode:1234 AB,city:Amsterdam,country:Nederland}}]1727708424778",
          "signObjects": [
            {
              "signingType": "APPROVE",
              "locale": "fr",
              "transactions": [
                {
                  "zipCode": "1234 AB",
                  "country": "Nederland",
                  "streetName": "Voorbeeldstraat",
                  "houseNumberSuffix": "a",
                  "postBox": "pobox 12345",
                  "city": "Amsterdam",
                  "houseNumber": "31",
                  "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                  "type": "UPDATE_ADDRESS"
                }
              ]
            },
            {
              "signingType": "APPROVE",
              "locale": "nl",
              "transactions": [
                {
                  "zipCode": "1234 AB",
                  "country": "Nederland",
                  "streetName": "Voorbeeldstraat",
                  "houseNumberSuffix": "a",
                  "postBox": "pobox 12345",
                  "city": "Amsterdam",
                  "houseNumber": "31",
                  "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                  "type": "UPDATE_ADDRESS"
                }
              ]
            },
            {
              "signingType": "APPROVE",
              "locale": "en",
              "transactions": [
                {
                  "zipCode": "1234 AB",
                  "country": "Nederland",
                  "streetName": "Voorbeeldstraat",
                  "houseNumberSuffix": "a",
                  "postBox": "pobox 12345",
                  "city": "Amsterdam",
                  "houseNumber": "31",
                  "signObjectId": "e16cb8b1616b4e8691db8a6608f9df03",
                  "type": "UPDATE_ADDRESS"
                }
              ]
            }
          ]
        }
        """

        /**
         * Flat APPROVE message with two transactions of different kinds. One has debitAccount and
         * beneficiaryName; the other has debtorName and creditAccount. Unlike OOB_APPROVE_BE,
         * amounts are JSON strings and there is no challengeHandle or signObjects array.
         */
        @Deprecated("")
        const val OOB_APPROVE_FR = """
              { 
               "signingType" : "APPROVE", 
                "timestamp" : "2018-07-09T18:25:43.511Z",
               "transactions" : [
                {
                 "type" : "Virement permanent",
                 "amount" : "1000",
                 "debitAccount" : "FR7641520252355528884444444",
                 "beneficiaryName": "blabla",
                 "executionDate" : "DD MM YYYY",
                 "currency" : "EUR"
                },
                {
                 "type": "Prélèvement européen SEPA",
                 "debtorName": "CLAIRE SAMPLE",
                 "creditAccount": "FR7641520252355528884444444",
                 "amount": "1254.50",
                 "currency": "EUR",
                 "executionDate": "05 JUILLET 2022"
    }
               ]
              }
            """

        /**
         * Flat CANCEL message with one transaction, written on a single line. The raw string's
         * surrounding line breaks add only whitespace.
         */
        @Deprecated("")
        const val OOB_CANCEL = """
            {"signingType":"CANCEL","timestamp":"2018-07-09T18:25:43.511Z","transactions":[{"type":"Virementeuropéen","debitAccount":"145456","amount":"2000","currency":"EUR","executionDate":"11NOVEMBRE2018"}]}
        """

        /**
         * APPROVE_NO_SIGNING message whose transaction has a message field instead of amounts. The
         * message contains HTML entities and a bold tag as literal characters, because raw strings
         * process no escapes.
         */
        @Deprecated("")
        const val OOB_APPROVE_NO_SIGNING_CORP = """
            { 
             "signingType" : "APPROVE_NO_SIGNING", 
              "timestamp" : "2018-07-09T18:25:43.511Z",
             "transactions" : [
              {
               "type" : "PSD2 consent",
               "message" : "Acc&egrave;s &agrave; l'application mobile <b>Sample Trading</b>"
              }
             ]
            }
        """

        /**
         * Same shape as OOB_APPROVE_NO_SIGNING_CORP. Its message separates lines with literal br
         * tags, which stay unprocessed text inside the JSON string.
         */
        @Deprecated("")
        const val OOB_APPROVE_NO_SIGNING_PRIVATE = """
            { 
             "signingType" : "APPROVE_NO_SIGNING", 
              "timestamp" : "2018-07-09T18:25:43.511Z",
             "transactions" : [
              {
               "type" : "PSD2 consent",
               "message" : "PAIEMENT CB<br/>Marchand : NAME_MERCHAND<br/>Montant : AMOUNT CURRENCY_3CHAR<br/>Date et heure : YYYY-MM-DD HH:MI:SS"
              }
             ]
            }
        """
    }
}
